/*
 * Passes the title 参团 to PlainActivity and declares four public string constants, each equal to
 * its own name.
 */
package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 参团: a plain screen that opens. */
public class NewTuanJoinActivity extends PlainActivity {
    public static final String tuanId_TAG = "tuanId_TAG";
    public static final String teamId_TAG = "teamId_TAG";
    public static final String itemId_TAG = "itemId_TAG";
    public static final String productId_TAG = "productId_TAG";

    public NewTuanJoinActivity() {
        super("参团");
    }
}
