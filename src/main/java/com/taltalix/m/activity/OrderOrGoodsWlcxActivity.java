package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 物流查询: a plain screen that opens. */
public class OrderOrGoodsWlcxActivity extends PlainActivity {
    public OrderOrGoodsWlcxActivity() {
        super("物流查询");
    }
}
