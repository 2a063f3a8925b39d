/*
 * Registers a screen at the follow-and-fans route; opening that path shows only the shared title
 * bar with back button and title.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 关注与粉丝: a plain screen that opens (route ARouterConstants.SUBSCRIBELISTACTIVITY). */
@Route(path = ARouterConstants.SUBSCRIBELISTACTIVITY)
public class SubscribeListActivity extends PlainActivity {
    public SubscribeListActivity() {
        super("关注与粉丝");
    }
}
