package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 观看直播: a plain screen that opens. */
public class LiveWatchActivity extends PlainActivity {
    public LiveWatchActivity() {
        super("观看直播");
    }
}
