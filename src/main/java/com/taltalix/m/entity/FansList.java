package com.taltalix.m.entity;

import java.util.List;

/** The whole reply of my_fans: err_msg holds the user's fans. */
public class FansList {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        private List<FansListBean> fans_list;

        public List<FansListBean> getFans_list() {
            return fans_list;
        }

        /** One fan: nickname, avatar, intimacy and level (0 and up) with its name. */
        public static class FansListBean {

            private String nickname;
            private String avatar;
            private String intimacy;
            private String level;
            private String level_name;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIntimacy() {
                return intimacy;
            }

            public String getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }
        }
    }
}
