package com.taltalix.m.entity;

/** A pay method the server offers for an order: its type key and its label. */
public class OrderPayPayListVo {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
