package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 开通直播支付: a plain screen that opens. */
public class LiveOpenInvitePayActivity extends PlainActivity {
    public LiveOpenInvitePayActivity() {
        super("开通直播支付");
    }
}
