/*
 * A titled screen with an empty body that also publishes three intent-extra key names for callers
 * to share.
 */
package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 详情: a plain screen that opens. */
public class TextActivity extends PlainActivity {
    public static final String TAG_TITLE = "TAG_TITLE";
    public static final String TAG_TEXT = "TAG_TEXT";
    public static final String TAG_ID = "TAG_ID";

    public TextActivity() {
        super("详情");
    }
}
