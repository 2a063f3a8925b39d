package com.taltalix.m.entity;

import java.util.List;

/** The whole get_activity_list reply: one page of activities (seckill, group buy, bargain, presale). */
public class MoreActivityBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {
        private boolean next_page;
        private List<ContentBean> content;

        public boolean isNext_page() {
            return next_page;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /** One activity: its type code (5 seckill, 2 group buy, 4 bargain, 1 presale) and id. */
        public static class ContentBean {
            private String type;
            private String pigcms_id;
            private String name;
            private String image;
            private String price;

            public String getType() {
                return type;
            }

            public String getPigcms_id() {
                return pigcms_id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
