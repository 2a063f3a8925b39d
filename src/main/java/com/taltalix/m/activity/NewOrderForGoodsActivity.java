package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 订单支付: a plain screen that opens. */
public class NewOrderForGoodsActivity extends PlainActivity {
    public NewOrderForGoodsActivity() {
        super("订单支付");
    }
}
