package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 发布作品: a plain screen that opens. */
public class PublishZcPostActivity extends PlainActivity {
    public PublishZcPostActivity() {
        super("发布作品");
    }
}
