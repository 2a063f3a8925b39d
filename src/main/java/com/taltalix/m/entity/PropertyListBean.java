package com.taltalix.m.entity;

/** A name/value pair: a product property, a sku choice or a reservation answer. */
public class PropertyListBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
