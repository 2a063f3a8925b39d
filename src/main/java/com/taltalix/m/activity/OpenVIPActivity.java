package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 开通会员: a plain screen that opens. */
public class OpenVIPActivity extends PlainActivity {
    public OpenVIPActivity() {
        super("开通会员");
    }
}
