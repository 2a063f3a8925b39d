package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 筛选: a plain screen that opens. */
public class ClassifyDetailsScreenActivity extends PlainActivity {
    public ClassifyDetailsScreenActivity() {
        super("筛选");
    }
}
