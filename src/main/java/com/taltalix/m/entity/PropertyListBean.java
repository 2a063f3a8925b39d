package com.taltalix.m.entity;

import java.util.List;

/** A name/value pair: a product property, a sku choice or a reservation answer. */
public class PropertyListBean {

    private String name;
    private String value;
    private List<String> values;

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

    /** The values of a filter property (a group of ClassifyDetailsScreen's filter). */
    public List<String> getValues() {
        return values;
    }
}
