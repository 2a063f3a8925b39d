package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 直播预约: a plain screen that opens. */
public class LiveBookActivity extends PlainActivity {
    public LiveBookActivity() {
        super("直播预约");
    }
}
