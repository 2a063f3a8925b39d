// Stand-in for TUIKit's GeneralConfig (see TUIKit): takes the signed-in user's face and nickname.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {

    public void setUserFaceUrl(String userFaceUrl) {
    }

    public void setUserNickname(String userNickname) {
    }
}
