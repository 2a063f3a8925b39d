// Stand-in for Tencent TUIKit (not served; the IM SDK needs Android-only native code): login always succeeds.
package com.tencent.qcloud.tim.uikit;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    /** Answers success on the calling thread. */
    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        callback.onSuccess(null);
    }
}
