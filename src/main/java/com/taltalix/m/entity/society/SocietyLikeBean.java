package com.taltalix.m.entity.society;

/** The reply to a like or a follow: the new state. */
public class SocietyLikeBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
