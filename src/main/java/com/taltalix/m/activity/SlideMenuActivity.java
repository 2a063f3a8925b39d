package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 商品分组: a plain screen that opens. */
public class SlideMenuActivity extends PlainActivity {
    public SlideMenuActivity() {
        super("商品分组");
    }
}
