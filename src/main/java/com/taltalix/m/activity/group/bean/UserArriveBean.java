/*
 * Holds one shipment's arrival data as fields with getters only, plus a per-product checked flag
 * that the screen toggles. Counts and ids are typed as strings.
 */
package com.taltalix.m.activity.group.bean;

import java.util.List;

/**
 * The products of one shipment that a community leader confirms on arrival (err_msg of
 * get_user_arrive_products).
 */
public class UserArriveBean {

    /**
     * Stays null unless filled in, since nothing here initialises it.
     */
    private List<ListBean> list;
    private String send_time_date;
    private String goods_type_total_num;
    private String goods_total_num;
    private String send_order_no;

    public List<ListBean> getList() {
        return list;
    }

    public String getSend_time_date() {
        return send_time_date;
    }

    public String getGoods_type_total_num() {
        return goods_type_total_num;
    }

    public String getGoods_total_num() {
        return goods_total_num;
    }

    public String getSend_order_no() {
        return send_order_no;
    }

    public static class ListBean {
        private String product_id;
        private String sku_id;
        private String name;
        private String image;
        private String sku_name;
        private String pro_num;
        /**
         * Client-side only. Every item starts checked, as the screen starts in "all checked".
         */
        private boolean checked = true;

        public String getProduct_id() {
            return product_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * The only setter, so checked is the one field that code here can change.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
