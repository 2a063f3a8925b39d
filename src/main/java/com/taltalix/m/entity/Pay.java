/*
 * Nests the WeChat app pay parameters two levels deep. Pay and ErrMsgBean add no fields of their
 * own, so the parameters are reached as Pay.ErrMsgBean.AppPayconfigBean, the same type that
 * PayForWeixinVo.getAppPayconfig returns.
 */
package com.taltalix.m.entity;

public class Pay {

    /**
     * Holds no fields; it only scopes AppPayconfigBean.
     */
    public static class ErrMsgBean {

        /** WeChat's app pay parameters as the server signs them. */
        public static class AppPayconfigBean {

            /**
             * All seven values are strings with getters only, so timestamp stays text and must be
             * passed on as it is read.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            private String packageval;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageval() {
                return packageval;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}

