package com.taltalix.m.entity;

import java.util.List;

/** One page of the user's coupons (err_msg of coupon_user). */
public class Coupon {

    private boolean next_page;
    private List<CouponUser> coupon_list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<CouponUser> getCoupon_list() {
        return coupon_list;
    }
}
