package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 砍价: a plain screen that opens. */
public class BarginActivity extends PlainActivity {
    public static final String barginId_TAG = "barginId_TAG";

    public BarginActivity() {
        super("砍价");
    }
}
