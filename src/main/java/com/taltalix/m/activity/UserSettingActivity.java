package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 用户设置: a plain screen that opens. */
public class UserSettingActivity extends PlainActivity {
    public UserSettingActivity() {
        super("用户设置");
    }
}
