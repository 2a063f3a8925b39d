/*
 * Holds a single forother_no string, null until set, with plain accessors.
 */
package com.taltalix.m.bean;

public class ForotherPayBean {

    private String forother_no;

    public String getForother_no() {
        return forother_no;
    }

    public void setForother_no(String forother_no) {
        this.forother_no = forother_no;
    }
}
