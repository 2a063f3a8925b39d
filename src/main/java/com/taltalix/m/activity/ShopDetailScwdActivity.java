package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 我的收藏: a plain screen that opens. */
public class ShopDetailScwdActivity extends PlainActivity {
    public ShopDetailScwdActivity() {
        super("我的收藏");
    }
}
