package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 拼团列表: a plain screen that opens. */
public class TuanListActivity extends PlainActivity {
    public TuanListActivity() {
        super("拼团列表");
    }
}
