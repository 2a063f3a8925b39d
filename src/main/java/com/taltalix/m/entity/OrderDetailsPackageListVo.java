package com.taltalix.m.entity;

/** One shipment package of an order: courier code, name and tracking number. */
public class OrderDetailsPackageListVo {

    private String express_code;
    private String express_name;
    private String express_no;

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

}
