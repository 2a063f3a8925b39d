package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 直播回放: a plain screen that opens. */
public class LiveVideoActivity extends PlainActivity {
    public LiveVideoActivity() {
        super("直播回放");
    }
}
