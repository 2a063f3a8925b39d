/*
 * Holds a single name string, read through its only getter.
 */
package com.taltalix.m.entity;

/** A courier company. */
public class ExpressBean {

    private String name;

    public String getName() {
        return name;
    }
}
