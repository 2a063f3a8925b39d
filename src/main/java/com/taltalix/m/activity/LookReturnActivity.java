package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 查看退货: a plain screen that opens. */
public class LookReturnActivity extends PlainActivity {
    public LookReturnActivity() {
        super("查看退货");
    }
}
