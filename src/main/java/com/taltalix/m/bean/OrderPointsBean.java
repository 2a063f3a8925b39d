package com.taltalix.m.bean;

/** Points used on an order and the money they are worth. */
public class OrderPointsBean {

    private String point;
    private String points_money;

    public String getPoint() {
        return point;
    }

    public String getPoints_money() {
        return points_money;
    }

}
