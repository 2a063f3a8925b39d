package com.taltalix.m.entity;

import java.util.List;

/** One page of the order list (err_msg of ALL_ORDER_LIST). */
public class AllOrderListVo {

    private boolean next_page;
    private List<AllOrderListOrderListVo> order_list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<AllOrderListOrderListVo> getOrder_list() {
        return order_list;
    }
}
