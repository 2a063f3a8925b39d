package com.taltalix.m.entity.home;

import java.util.List;

/** The live component of a micro page. */
public class LiveConponmentBean {

    /** Its settings: the live channels. */
    public static class ContentBean {

        private List<ArrChannelBean> arr_channel;

        public List<ArrChannelBean> getArr_channel() {
            return arr_channel;
        }

        /** A channel tab. */
        public static class ArrChannelBean {

            private String channel_rename;

            public String getChannel_rename() {
                return channel_rename;
            }
        }
    }
}
