/*
 * Holds one page of the coupon centre as the server returns it: a flag telling whether more pages
 * follow, and a list of coupon entries. Each entry carries claim state, validity texts and money
 * amounts, mostly as strings. CouponController.couponCenter resolves the response into this type
 * and passes it to its listener. The class has only getters, so its values come from that parse
 * alone.
 */
package com.taltalix.m.coupon;

import java.util.List;

/**
 * One page of the coupon centre (err_msg of couponCenter): the coupons on offer and whether a next
 * page exists.
 */
public class CouponCenterBean {

    /**
     * False when this page is the last one; a paging caller can stop asking for more pages at that
     * point.
     */
    private boolean next_page;
    /**
     * Nothing here initialises the list, so it stays null when the response omits the key.
     */
    private List<CouponListBean> coupon_list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    /** One coupon on offer; is_receive 1 = claimed by the user, 2 = still claimable. */
    public static class CouponListBean {
        private int is_receive;
        private String isoffline;
        private String coupon_id;
        private String name;
        /**
         * An int like is_receive, so an unset value reads as Java's default 0 rather than null,
         * unlike the string fields around it.
         */
        private int physicals_type;
        private String is_all_product;
        private String value_type;
        private String start_time_str;
        private String end_time_str;
        private String late_begin;
        private String late_value;
        /**
         * Money amounts are strings, so any arithmetic or comparison needs a parse first, and that
         * parse fails on an empty or non-numeric value.
         */
        private String face_money;
        private String limit_money;

        public int getIs_receive() {
            return is_receive;
        }

        public String getIsoffline() {
            return isoffline;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getName() {
            return name;
        }

        public int getPhysicals_type() {
            return physicals_type;
        }

        public String getIs_all_product() {
            return is_all_product;
        }

        public String getValue_type() {
            return value_type;
        }

        public String getStart_time_str() {
            return start_time_str;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }

        public String getLate_begin() {
            return late_begin;
        }

        public String getLate_value() {
            return late_value;
        }

        public String getFace_money() {
            return face_money;
        }

        public String getLimit_money() {
            return limit_money;
        }
    }
}
