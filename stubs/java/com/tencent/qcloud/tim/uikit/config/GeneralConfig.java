// Stand-in for TUIKit's GeneralConfig (see TUIKit): holds the signed-in user's face and nickname.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {

    private String userFaceUrl;
    private String userNickname;

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
