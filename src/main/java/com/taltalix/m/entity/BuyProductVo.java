package com.taltalix.m.entity;

import java.util.List;

/** A product's buy panel (err_msg of BUY_PRODUCT_MSG): name, image, price, stock and its specs. */
public class BuyProductVo {

    private String product_id;
    private String name;
    private String image;
    private String price;
    /** Stock of a product without specs. */
    private int quantity;
    /** The product's specs; empty when it has none. */
    private List<SkuBean> sku_list;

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

    public int getQuantity() {
        return quantity;
    }

    public List<SkuBean> getSku_list() {
        return sku_list;
    }

    /** One spec with its own price and stock. */
    public static class SkuBean {
        private String sku_id;
        private String name;
        private String price;
        private int quantity;

        public String getSku_id() {
            return sku_id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
