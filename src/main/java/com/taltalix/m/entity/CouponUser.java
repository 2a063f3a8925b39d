package com.taltalix.m.entity;

/** One coupon the user holds, as the user's coupon list shows it. */
public class CouponUser {

    private String cname;
    private String face_money;
    private String limit_money;
    private String start_time_str;
    private String end_time_str;
    /** "1" once the coupon was used. */
    private String is_use;

    public String getCname() {
        return cname;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getStart_time_str() {
        return start_time_str;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public String getIs_use() {
        return is_use;
    }
}
