package com.taltalix.m.bean;

/** One row of an order's amount breakdown: label and amount. */
public class AmountDetailBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
