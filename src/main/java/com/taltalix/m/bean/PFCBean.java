package com.taltalix.m.bean;

/** The buyer's answer to one form field of a product: field id and the answer text. */
public class PFCBean {

    private String field_id;
    private String content;

    public String getField_id() {
        return field_id;
    }

    public String getContent() {
        return content;
    }

}
