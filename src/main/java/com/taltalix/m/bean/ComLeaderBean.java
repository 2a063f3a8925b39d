/*
 * Holds a list of leaders, each with an avatar, community name, address and position. Every field
 * is private with a getter only, so nothing in the class assigns them.
 */
package com.taltalix.m.bean;

import java.util.List;

/** Community group leaders near the user. */
public class ComLeaderBean {

    private List<LeaderListBean> leader_list;

    public List<LeaderListBean> getLeader_list() {
        return leader_list;
    }

    /** A leader: avatar, community, address and position. */
    public static class LeaderListBean {

        private String avatar;
        private String community_name;
        private String address;
        /**
         * lng and lat are strings, so a map or distance needs them parsed to numbers first.
         */
        private String lng;
        private String lat;

        public String getAvatar() {
            return avatar;
        }

        public String getCommunity_name() {
            return community_name;
        }

        public String getAddress() {
            return address;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
