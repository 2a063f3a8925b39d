package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 购物车. */
public class NewShoppingCartActivity extends PlainActivity {
    public NewShoppingCartActivity() {
        super("购物车");
    }
}
