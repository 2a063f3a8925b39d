package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 预售: a plain screen that opens. */
public class PresaleActivity extends PlainActivity {
    public static final String presaleId_TAG = "presaleId_TAG";

    public PresaleActivity() {
        super("预售");
    }
}
