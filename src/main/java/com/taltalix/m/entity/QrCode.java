/*
 * Reads err_msg as one plain string rather than as a nested object.
 */
package com.taltalix.m.entity;

public class QrCode {

    private String err_msg;

    public String getErr_msg() {
        return err_msg;
    }

}

