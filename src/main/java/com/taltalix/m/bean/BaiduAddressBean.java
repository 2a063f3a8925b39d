/*
 * An empty class whose only member, the nested ResultBean, is empty as well.
 */
package com.taltalix.m.bean;

public class BaiduAddressBean {

    public static class ResultBean {
    }
}
