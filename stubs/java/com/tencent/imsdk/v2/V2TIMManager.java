// Stand-in for the Tencent IM SDK's V2TIMManager (see V2TIMCallback): setSelfInfo succeeds.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMManager instance = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
