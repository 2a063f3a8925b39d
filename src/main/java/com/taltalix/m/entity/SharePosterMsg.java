package com.taltalix.m.entity;

import java.util.List;

/** The signed-in user's poster data: nickname, avatar and the newest products. */
public class SharePosterMsg {

    private String nickname;
    private String avatar;
    private List<ProductListBean> new_products;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<ProductListBean> getNew_products() {
        return new_products;
    }
}
