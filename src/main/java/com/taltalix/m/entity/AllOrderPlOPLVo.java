package com.taltalix.m.entity;

import java.util.List;

/** A written comment on an order product: score, goods picture, text, pictures (hasImg "1") and tags. */
public class AllOrderPlOPLVo {

    public String score;
    private String image;
    private String content;
    private String hasImg;
    private List<String> attachment_list;
    private List<AllOrderPlOPLTLVo> tag_list;

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String isHasImg() {
        return hasImg;
    }

    public List<String> getAttachment_list() {
        return attachment_list;
    }

    public List<AllOrderPlOPLTLVo> getTag_list() {
        return tag_list;
    }
}
