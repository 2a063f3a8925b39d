package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 评价订单: a plain screen that opens. */
public class AllOrderPlActivity extends PlainActivity {
    public AllOrderPlActivity() {
        super("评价订单");
    }
}
