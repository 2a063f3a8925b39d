/*
 * The ranking payload sits under err_msg, so callers read getErr_msg().getList(). Either level is
 * null when its key is absent from the reply. Fields are filled by reflection, such as a JSON
 * mapper, since there are no setters.
 */
package com.taltalix.m.model;

import java.util.List;

/** The fans ranking of a live room (whole reply). */
public class FSBBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** A ranked fan: nickname, avatar, level (0 = none) and coins given. */
        public static class ListBean {

            private String nickname;
            private String avatar;
            /**
             * An int, where 0 means no level; level_name is the server's own text for it.
             */
            private int level;
            private String level_name;
            /**
             * Text as sent; parse it before any sums or comparisons.
             */
            private String coin_total;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public String getCoin_total() {
                return coin_total;
            }
        }
    }
}
