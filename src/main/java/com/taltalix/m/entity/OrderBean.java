/*
 * Holds one order's data: its number in raw and display form, its id, a numeric status and type
 * with a status name and tips, and the shipping method. String markers cover virtual goods,
 * reservation, point and community orders, alongside live, data, product and physical ids. Status
 * and type are ints, so an absent value reads as 0 rather than null, while every String field
 * reads as null when unset. There are only getters, so code that holds an instance cannot change
 * it.
 */
package com.taltalix.m.entity;

public class OrderBean {

    private String order_no;
    private String order_no_txt;
    private String order_id;
    /**
     * A primitive int defaulting to 0, so a status of 0 cannot be told apart from a missing one.
     */
    private int status;
    private int type;
    private String statusName;
    private String statusTips;
    private String shipping_method;
    private String virtual_goods_order;
    private String verify_image_code;
    private String is_reserved;
    private String is_point_order;
    private String is_community;
    private String live_product_type;
    private String live_id;
    private String data_id;
    private String data_item_id;
    private String data_tuan_item_id;
    private String product_id;
    private String forother_no;
    private String physical_id;
    private String bak;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_no_txt() {
        return order_no_txt;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusTips() {
        return statusTips;
    }

    public String getShipping_method() {
        return shipping_method;
    }

    public String getVirtual_goods_order() {
        return virtual_goods_order;
    }

    public String getVerify_image_code() {
        return verify_image_code;
    }

    public String getIs_reserved() {
        return is_reserved;
    }

    public String getIs_point_order() {
        return is_point_order;
    }

    public String getIs_community() {
        return is_community;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    public String getLive_id() {
        return live_id;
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

    public String getForother_no() {
        return forother_no;
    }

    public String getPhysical_id() {
        return physical_id;
    }

    public String getBak() {
        return bak;
    }

}

