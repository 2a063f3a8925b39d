package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 提现: a plain screen that opens. */
public class CashWithDrawalActivity extends PlainActivity {
    public CashWithDrawalActivity() {
        super("提现");
    }
}
