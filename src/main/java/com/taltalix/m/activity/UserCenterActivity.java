package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 会员中心: a plain screen that opens. */
public class UserCenterActivity extends PlainActivity {
    public UserCenterActivity() {
        super("会员中心");
    }
}
