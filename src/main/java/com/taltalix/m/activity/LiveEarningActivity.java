package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 直播收益: a plain screen that opens. */
public class LiveEarningActivity extends PlainActivity {
    public LiveEarningActivity() {
        super("直播收益");
    }
}
