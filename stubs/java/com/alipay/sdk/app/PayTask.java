// Stand-in for Alipay's SDK PayTask (billing is not rebuilt): every payment answers "not paid".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Alipay's payment call. This stand-in never pays: resultStatus is always 6001 (user cancelled). */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocking, like the real SDK: call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "not paid");
        result.put("result", "");
        return result;
    }
}
