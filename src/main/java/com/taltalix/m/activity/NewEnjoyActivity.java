package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 新人专享: a plain screen that opens. */
public class NewEnjoyActivity extends PlainActivity {
    public NewEnjoyActivity() {
        super("新人专享");
    }
}
