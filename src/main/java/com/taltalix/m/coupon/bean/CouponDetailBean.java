/*
 * Carries the full detail of one coupon as the couponDetail call returns it. It holds the texts of
 * the claim card and the rules block, an offline coupon's consume code and its image URL, and the
 * products the coupon applies to. CouponController.couponDetail resolves the response and hands
 * the first entity to ICouponDetail.onSuccess. Nearly every value is a string, money included, so
 * any arithmetic needs a parse first. Only physicals_type and is_receive are ints.
 */
package com.taltalix.m.coupon.bean;

import java.util.List;

/**
 * One coupon's detail (err_msg of couponDetail): the claim card, the rules block, the consume code
 * of an offline coupon and the products it applies to.
 */
public class CouponDetailBean {

    private String id;
    private String name;
    private String isoffline;
    private String limit_money;
    private String face_money;
    private String live_type;
    private String is_all_product;
    private String anchor_id;
    private String notice;
    private String start_time_str;
    private String end_time_str;
    private String weeklimitStr;
    /**
     * A primitive, so a field left unset holds 0, which matches neither of the is_receive-style
     * codes documented below.
     */
    private int physicals_type;
    private String brand_name;
    private String description;
    /**
     * The consume code and its URL are plain strings with no default, so for a coupon that has
     * neither they are null.
     */
    private String consume_code_url;
    private String consume_code;
    private String store_logo;
    private String value_type;
    private String late_begin;
    private String late_value;
    private String most_have;
    /** 1 = claimed by the user, 2 = still claimable. */
    private int is_receive;
    /**
     * Null when the response has no product list, because no field here gets a default value.
     */
    private List<ProductListBean> product_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIsoffline() {
        return isoffline;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public String getFace_money() {
        return face_money;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getIs_all_product() {
        return is_all_product;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getNotice() {
        return notice;
    }

    public String getStart_time_str() {
        return start_time_str;
    }

    public String getEnd_time_str() {
        return end_time_str;
    }

    public String getWeeklimitStr() {
        return weeklimitStr;
    }

    public int getPhysicals_type() {
        return physicals_type;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getDescription() {
        return description;
    }

    public String getConsume_code_url() {
        return consume_code_url;
    }

    public String getConsume_code() {
        return consume_code;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getValue_type() {
        return value_type;
    }

    public String getLate_begin() {
        return late_begin;
    }

    public String getLate_value() {
        return late_value;
    }

    public String getMost_have() {
        return most_have;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /** A product the coupon applies to. */
    public static class ProductListBean {
        /**
         * Product ids and prices stay strings, just as they arrive. Any numeric use of them needs
         * a parse first.
         */
        private String product_id;
        private String name;
        private String image;
        private String price;
        private String sales;
        /**
         * A primitive, so a missing value leaves it false rather than null.
         */
        private boolean supportAddCart;

        public String getProduct_id() {
            return product_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getSales() {
            return sales;
        }

        public boolean isSupportAddCart() {
            return supportAddCart;
        }
    }
}
