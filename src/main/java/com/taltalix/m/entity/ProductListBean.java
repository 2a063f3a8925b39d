/*
 * Carries a product row's strings (image, name, price, ids, count, sku text, special and live
 * product types, point exchange number and return button label) and a list of PropertyListBean
 * pairs in comment_arr. It has getters only. Lists are returned as stored rather than copied, so a
 * caller that edits one edits this row.
 */
package com.taltalix.m.entity;

import java.util.List;

/** A product as a list row: picture, name and price. */
public class ProductListBean {

    private String image;
    private String name;
    private String price;
    private String product_id;
    private String pigcms_id;
    /**
     * The count is kept as text; parse it before doing arithmetic on it.
     */
    private String pro_num;
    private String sku_data_txt;
    private String special_product_type;
    private String point_exchange_num;
    private String live_product_type;
    private String return_btn;
    /**
     * Holds PropertyListBean name/value pairs and reads as null when absent.
     */
    private List<PropertyListBean> comment_arr;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getPigcms_id() {
        return pigcms_id;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getSku_data_txt() {
        return sku_data_txt;
    }

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public String getPoint_exchange_num() {
        return point_exchange_num;
    }

    public String getLive_product_type() {
        return live_product_type;
    }

    /** The label of the row's return button ("申请退货" / "查看退货"); empty or absent shows none. */
    public String getReturn_btn() {
        return return_btn;
    }

    public List<PropertyListBean> getComment_arr() {
        return comment_arr;
    }
}
