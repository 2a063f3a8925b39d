/*
 * Holds one order shaped as a row of the order list, as held in AllOrderListVo's order list. It
 * keeps ids, store and status texts, counts and amounts, the order's products, and the buttons the
 * row offers. Every scalar is a string, counts and money included. The class has only getters, so
 * its values come solely from whatever fills the fields. Its lists stay null when the response
 * omits them.
 */
package com.taltalix.m.entity;

import java.util.List;

/** One order as a row of the order list. */
public class AllOrderListOrderListVo {

    private String order_id;
    private String order_no;
    private String order_no_txt;
    private String store;
    private String store_logo;
    private String statusName;
    private String type_name;
    /**
     * Ids and codes are kept as strings and compared as text, not as numbers.
     */
    private String verify_image_code;
    private String forother_no;
    private String is_live_order;
    private String data_id;
    private String data_item_id;
    private String data_tuan_item_id;
    private String product_id;
    private String community_status;
    /**
     * Counts and totals arrive as strings, so arithmetic needs a parse, which fails on an empty or
     * non-numeric value.
     */
    private String all_count;
    private String all_total;
    private String amount;
    private String total;
    private String comment_btn;
    private List<ProductListBean> order_product_list;
    /**
     * The buttons keep the order of the list as received, and each one pairs a type code with a
     * label.
     */
    private List<ButtonBean> button_arr;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public String getStore() {
        return store;
    }

    public String getStore_logo() {
        return store_logo;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getType_name() {
        return type_name;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public String getForother_no() {
        return forother_no;
    }

    public String getIs_live_order() {
        return is_live_order;
    }

    public String getData_id() {
        return data_id;
    }

    public String getData_item_id() {
        return data_item_id;
    }

    public String getData_tuan_item_id() {
        return data_tuan_item_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getCommunity_status() {
        return community_status;
    }

    public String getAll_count() {
        return all_count;
    }

    public String getAll_total() {
        return all_total;
    }

    public String getAmount() {
        return amount;
    }

    public String getTotal() {
        return total;
    }

    public String getComment_btn() {
        return comment_btn;
    }

    public List<ProductListBean> getOrder_product_list() {
        return order_product_list;
    }

    public List<ButtonBean> getButton_arr() {
        return button_arr;
    }

    /** A row button: its type code (see AllOrderAdapter) and label. */
    public static class ButtonBean {

        /**
         * A string code, so checks against it must use string equality rather than numeric
         * comparison.
         */
        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
