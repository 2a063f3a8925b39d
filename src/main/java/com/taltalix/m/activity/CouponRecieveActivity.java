package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 领取优惠券: a plain screen that opens. */
public class CouponRecieveActivity extends PlainActivity {
    public CouponRecieveActivity() {
        super("领取优惠券");
    }
}
