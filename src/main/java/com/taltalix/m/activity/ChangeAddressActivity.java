package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 编辑收货地址: a plain screen that opens. */
public class ChangeAddressActivity extends PlainActivity {
    public ChangeAddressActivity() {
        super("编辑收货地址");
    }
}
