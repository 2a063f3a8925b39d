package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 我的粉丝. */
public class MyFansActivity extends PlainActivity {
    public MyFansActivity() {
        super("我的粉丝");
    }
}
