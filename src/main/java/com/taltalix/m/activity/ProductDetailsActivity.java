package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 商品详情: a plain screen that opens. */
public class ProductDetailsActivity extends PlainActivity {
    public ProductDetailsActivity() {
        super("商品详情");
    }
}
