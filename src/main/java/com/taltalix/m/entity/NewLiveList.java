/*
 * Declares an empty outer class around an equally empty nested ErrMsgBean.
 */
package com.taltalix.m.entity;

public class NewLiveList {

    public static class ErrMsgBean {
    }
}
