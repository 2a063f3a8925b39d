package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 售后管理: a plain screen that opens. */
public class PersonalCenterShglActivity extends PlainActivity {
    public PersonalCenterShglActivity() {
        super("售后管理");
    }
}
