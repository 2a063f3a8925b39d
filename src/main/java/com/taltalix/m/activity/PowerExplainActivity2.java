package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 礼包会员权益: a plain screen that opens. */
public class PowerExplainActivity2 extends PlainActivity {
    public PowerExplainActivity2() {
        super("礼包会员权益");
    }
}
