package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 商品列表: a plain screen that opens. */
public class ClassifyDetailsActivity extends PlainActivity {
    public ClassifyDetailsActivity() {
        super("商品列表");
    }
}
