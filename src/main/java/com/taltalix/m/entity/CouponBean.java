package com.taltalix.m.entity;

/** A coupon applied to an order. */
public class CouponBean {

    private String coupon_id;
    private String name;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getName() {
        return name;
    }

}
