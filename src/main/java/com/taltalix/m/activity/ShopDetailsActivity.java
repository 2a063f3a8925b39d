package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 店铺页面: a plain screen that opens. */
public class ShopDetailsActivity extends PlainActivity {
    public ShopDetailsActivity() {
        super("店铺页面");
    }
}
