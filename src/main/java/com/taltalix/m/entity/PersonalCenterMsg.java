/*
 * Holds the user's profile strings (nickname, avatar, phone, level name, invite code and uid) and
 * a nested OrderCountBean of order counts, all read through getters. The counts are ints, so a
 * missing count reads as 0, while the strings read as null when absent.
 */
package com.taltalix.m.entity;

/** The signed-in user as the user centre shows it (err_msg of get_user_data). */
public class PersonalCenterMsg {

    private String nickname;
    private String avatar;
    private String phone;
    private String level_name;
    private String invite_code;
    private String uid;
    /**
     * Null when absent, so check it before reading any count through it.
     */
    private OrderCountBean order_count;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getUid() {
        return uid;
    }

    public OrderCountBean getOrder_count() {
        return order_count;
    }

    /** How many of the user's orders are in each state. */
    public static class OrderCountBean {
        /**
         * Each count is a primitive int that defaults to 0; nothing here checks that all matches
         * the sum of the other counts.
         */
        private int all;
        private int unpay;
        private int unsend;
        private int send;
        private int complete;

        public int getAll() {
            return all;
        }

        public int getUnpay() {
            return unpay;
        }

        public int getUnsend() {
            return unsend;
        }

        public int getSend() {
            return send;
        }

        public int getComplete() {
            return complete;
        }
    }
}
