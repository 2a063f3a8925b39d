/*
 * Holds a cart line's data (id, name, image, price, count, quantity, buy limit, bought quantity
 * and sku pairs) with getters only, plus chooseStatue. chooseStatue is the one field with a
 * setter, so it is the only state code can change on a line. Quantities and prices are strings and
 * need parsing before any arithmetic.
 */
package com.taltalix.m.entity;

import java.util.List;

/** One product line of the shopping cart. */
public class ShoppingCartListVo {

    private String pigcms_id;
    private String name;
    private String image;
    private String pro_price;
    private String pro_num;
    private String quantity;
    private String buy_limit;
    private String buy_quantity;
    private List<PropertyListBean> sku_data;

    public String getPigcms_id() {
        return pigcms_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPro_price() {
        return pro_price;
    }

    public String getPro_num() {
        return pro_num;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getBuy_limit() {
        return buy_limit;
    }

    public String getBuy_quantity() {
        return buy_quantity;
    }

    public List<PropertyListBean> getSku_data() {
        return sku_data;
    }

    /**
     * Starts at "0" for every new line, so each line begins checked until code calls
     * setChooseStatue.
     */
    private String chooseStatue = "0";

    /** "0" checked, "1" not checked, "2" marked while editing (kept on the phone only). */
    public String getChooseStatue() {
        return chooseStatue;
    }

    /**
     * Accepts any string; nothing here limits it to "0", "1" or "2".
     */
    public void setChooseStatue(String chooseStatue) {
        this.chooseStatue = chooseStatue;
    }
}
