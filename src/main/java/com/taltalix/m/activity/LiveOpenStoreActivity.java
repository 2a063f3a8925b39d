package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 开通直播店铺: a plain screen that opens. */
public class LiveOpenStoreActivity extends PlainActivity {
    public LiveOpenStoreActivity() {
        super("开通直播店铺");
    }
}
