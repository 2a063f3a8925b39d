package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 绑定邀请码: a plain screen that opens. */
public class BindingActivity extends PlainActivity {
    public BindingActivity() {
        super("绑定邀请码");
    }
}
