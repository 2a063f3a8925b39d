/*
 * Carries a product's id, name, image and price as strings with getters only; price is text, so
 * callers must parse it before any arithmetic.
 */
package com.taltalix.m.entity;

/** A product of the goods component. */
public class ContentGoodsProductListVo {

    private String product_id;
    private String name;
    private String image;
    private String price;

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
}
