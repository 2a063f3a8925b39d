package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 全部订单. */
public class AllOrderActivity extends PlainActivity {
    public AllOrderActivity() {
        super("全部订单");
    }
}
