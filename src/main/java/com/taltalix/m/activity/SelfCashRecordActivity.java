package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 提现记录: a plain screen that opens. */
public class SelfCashRecordActivity extends PlainActivity {
    public SelfCashRecordActivity() {
        super("提现记录");
    }
}
