package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 收藏夹: a plain screen that opens. */
public class CollectActivity extends PlainActivity {
    public CollectActivity() {
        super("收藏夹");
    }
}
