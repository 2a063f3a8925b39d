package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 商品分类: a plain screen that opens. */
public class ClassifyActivity extends PlainActivity {
    public ClassifyActivity() {
        super("商品分类");
    }
}
