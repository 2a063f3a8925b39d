package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 收货地址: a plain screen that opens. */
public class SwitchAddressActivity extends PlainActivity {
    public SwitchAddressActivity() {
        super("收货地址");
    }
}
