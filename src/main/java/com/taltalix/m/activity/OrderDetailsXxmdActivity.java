package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 线下门店: a plain screen that opens. */
public class OrderDetailsXxmdActivity extends PlainActivity {
    public OrderDetailsXxmdActivity() {
        super("线下门店");
    }
}
