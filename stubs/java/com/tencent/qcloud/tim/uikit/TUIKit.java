// Stand-in for Tencent TUIKit (not served; the IM SDK needs Android-only native code): login always succeeds.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static String loginUser;

    /** Signs userId in and answers success on the calling thread. */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        loginUser = userId;
        callback.onSuccess(null);
    }

    public static String getLoginUser() {
        return loginUser;
    }
}
