package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 我的会员卡: a plain screen that opens. */
public class MyMemberCardActivity extends PlainActivity {
    public MyMemberCardActivity() {
        super("我的会员卡");
    }
}
