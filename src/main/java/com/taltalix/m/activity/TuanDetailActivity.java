package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 拼团详情: a plain screen that opens. */
public class TuanDetailActivity extends PlainActivity {
    public static final String tuanId_TAG = "tuanId_TAG";

    public TuanDetailActivity() {
        super("拼团详情");
    }
}
