package com.taltalix.m.entity;

import java.io.Serializable;

public class BaiduAddress {

    /** One place found on the map; handed back to the address editor as an intent extra. */
    public static class ResultsBean implements Serializable {
    }
}
