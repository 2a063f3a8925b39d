package com.taltalix.m.entity;

/** The store that sold an order: logo and name. */
public class StoreVo {

    private String logo;
    private String name;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

}
