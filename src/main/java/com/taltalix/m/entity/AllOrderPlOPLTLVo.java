package com.taltalix.m.entity;

/** A comment tag of an order product; select is whether it is chosen. */
public class AllOrderPlOPLTLVo {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
