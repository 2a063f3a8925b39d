package com.taltalix.m.entity;

import java.util.List;

/** The shopping cart (err_msg of SHOP_CART_LIST). */
public class ShoppingCartVo {

    private List<ShoppingCartListVo> cart_list;

    public List<ShoppingCartListVo> getCart_list() {
        return cart_list;
    }
}
