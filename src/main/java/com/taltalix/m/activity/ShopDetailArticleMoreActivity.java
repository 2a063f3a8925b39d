package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 更多文章: a plain screen that opens. */
public class ShopDetailArticleMoreActivity extends PlainActivity {
    public ShopDetailArticleMoreActivity() {
        super("更多文章");
    }
}
