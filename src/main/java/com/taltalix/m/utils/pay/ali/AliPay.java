/*
 * Starts an Alipay payment on a worker thread and handles the result back on the main thread. The
 * success listener is called only for status 9000, and other statuses only show a toast.
 */
package com.taltalix.m.utils.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.taltalix.m.utils.ToastTools;

import java.util.Map;

/** Pays an order string with Alipay; the success listener runs on the main thread when Alipay answers 9000. */
public class AliPay {

    private final Activity activity;
    private OnPaySuccessListener onPaySuccessListener;

    public interface OnPaySuccessListener {
        void onPaySuccess();
    }

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public void setOnPaySuccessListener(OnPaySuccessListener listener) {
        this.onPaySuccessListener = listener;
    }

    public void aliPay(final String orderInfo) {
        final Handler main = new Handler(Looper.getMainLooper());
        // payV2 blocks until Alipay returns, so it runs on a new thread for each call, off the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // true asks the Alipay SDK to show its own loading view while it works.
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The result is posted to the main looper so that the listener and the toasts run
                // on the UI thread.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            if (onPaySuccessListener != null) {
                                onPaySuccessListener.onPaySuccess();
                            }
                        } else if ("6001".equals(result.get("resultStatus"))) {
                            ToastTools.showShort("支付已取消");
                        } else {
                            ToastTools.showShort("支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
