/*
 * Registers a screen at the pay-password route; ARouter resolves the path to this class, which
 * shows only the shared back button and its title.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 设置支付密码: a plain screen that opens (route ARouterConstants.SETTINGPAYPWDACTIVITY). */
@Route(path = ARouterConstants.SETTINGPAYPWDACTIVITY)
public class SettingPayPwdActivity extends PlainActivity {
    public SettingPayPwdActivity() {
        super("设置支付密码");
    }
}
