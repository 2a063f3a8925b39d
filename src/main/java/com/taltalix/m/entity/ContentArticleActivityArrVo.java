/*
 * Holds one article card's values as private strings plus a list of picture addresses, each
 * exposed through a getter. Only mycollected has a setter, so the user's collect flag is the one
 * value code can change after the object exists; every other field is read-only here.
 */
package com.taltalix.m.entity;

import java.util.List;

/** A shop article card: product picture and name, time, collect count, pictures and the user's collect flag. */
public class ContentArticleActivityArrVo {

    private String pigcms_id;
    private String store_id;
    private String product_image;
    private String product_name;
    private String time;
    private String collect;
    private String mycollected;
    /**
     * getPicture_list returns this stored list itself, not a copy, so a caller that edits it edits
     * this card's list.
     */
    private List<String> picture_list;

    public String getPigcms_id() {
        return pigcms_id;
    }

    public String getStore_id() {
        return store_id;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTime() {
        return time;
    }

    public String getCollect() {
        return collect;
    }

    public String getMycollected() {
        return mycollected;
    }

    public void setMycollected(String mycollected) {
        this.mycollected = mycollected;
    }

    public List<String> getPicture_list() {
        return picture_list;
    }
}
