// Stand-in for the sign-in service (the app's WeChat sign-in): one button that marks the user signed in
// and bound to WeChat, and closes the screen.
package com.taltalix.m.activity;

import android.view.View;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.constants.Constant;

public class LoginActivity extends BABaseActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initGui() {
    }

    @Override
    protected void initAction() {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.isLogin = true;
                Constant.wxAuthed = true;
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
