package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 会员权益: a plain screen that opens. */
public class PowerExplainActivity1 extends PlainActivity {
    public PowerExplainActivity1() {
        super("会员权益");
    }
}
