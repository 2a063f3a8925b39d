package com.taltalix.m.entity;

import java.util.List;

/** The goods component of a micro page: its products and which parts show ("0" hides). */
public class ContentGoodsVo {

    private String show_title;
    private String price;
    private String buy_btn;
    private List<ContentGoodsProductListVo> product_list;

    public String getShow_title() {
        return show_title;
    }

    public String getPrice() {
        return price;
    }

    public String getBuy_btn() {
        return buy_btn;
    }

    public List<ContentGoodsProductListVo> getProduct_list() {
        return product_list;
    }
}
