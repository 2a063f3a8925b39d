package com.taltalix.m.bean;

/** One info row of an order detail (order number, times, pay method...). */
public class ODetailsBean {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

}
