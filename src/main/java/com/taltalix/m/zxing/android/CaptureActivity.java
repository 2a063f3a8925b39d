package com.taltalix.m.zxing.android;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.utils.ToastTools;

/**
 * The scanner of the community-leader screens. The camera is a device that is not rebuilt: in its
 * place the screen takes the decoded text in a field. The text alone decides the screen it opens
 * with XCODE: a customer's pick-up code (copied by the order screen as card_no + "_1") opens pick-up
 * verification, any other code is a shipment and opens the arrival check.
 */
public class CaptureActivity extends BABaseActivity {

    private EditText et_code;

    /** The ARouter path of the screen that a decoded text is for. */
    public static String routeFor(String text) {
        return text.endsWith("_1") ? ARouterConstants.GROUPHXACTIVITY : ARouterConstants.TZSHOUHUOACTIVITY;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initGui() {
        et_code = findViewById(R.id.et_code);
        findViewById(R.id.tv_decode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDecoded(et_code.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initAction() {
        webview_title_text.setText("扫一扫");
    }

    @Override
    protected void initData() {
    }

    private void onDecoded(String text) {
        if (text.isEmpty()) {
            ToastTools.showShort("未识别到二维码");
            return;
        }
        ARouter.getInstance().build(routeFor(text)).withString("XCODE", text).navigation(this);
        finish();
    }
}
