package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 网页: a plain screen that opens. */
public class WebViewActivity extends PlainActivity {
    public WebViewActivity() {
        super("网页");
    }
}
