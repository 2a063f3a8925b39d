package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 申请退货: a plain screen that opens. */
public class AllOrderApplyReturnActivity extends PlainActivity {
    public AllOrderApplyReturnActivity() {
        super("申请退货");
    }
}
