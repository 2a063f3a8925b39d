package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 直播已结束: a plain screen that opens. */
public class LiveFinishActivity extends PlainActivity {
    public LiveFinishActivity() {
        super("直播已结束");
    }
}
