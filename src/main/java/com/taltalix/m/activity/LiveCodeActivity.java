/*
 * Declares a routable screen whose behaviour all comes from PlainActivity; the constructor only
 * passes it the title 直播间邀请码.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 直播间邀请码: a plain screen that opens (route ARouterConstants.LIVECODEACTIVITY). */
@Route(path = ARouterConstants.LIVECODEACTIVITY)
public class LiveCodeActivity extends PlainActivity {
    public LiveCodeActivity() {
        super("直播间邀请码");
    }
}
