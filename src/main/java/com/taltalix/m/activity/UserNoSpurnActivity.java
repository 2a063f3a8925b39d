/*
 * Registers a titled screen with an empty body at its ARouter path, so a route to it opens just
 * the shared back button and title.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 无法进入直播间: a plain screen that opens (route ARouterConstants.USERNOSPURNACTIVITY). */
@Route(path = ARouterConstants.USERNOSPURNACTIVITY)
public class UserNoSpurnActivity extends PlainActivity {
    public UserNoSpurnActivity() {
        super("无法进入直播间");
    }
}
