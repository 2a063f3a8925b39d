// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (see V2TIMCallback): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    public void setNickname(String nickname) {
    }

    public void setFaceUrl(String faceUrl) {
    }
}
