package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 秒杀: a plain screen that opens. */
public class SeckillActivity extends PlainActivity {
    public static final String skillId_TAG = "skillId_TAG";

    public SeckillActivity() {
        super("秒杀");
    }
}
