/*
 * Nests three levels of data: the item's image and title, a DataTypeBean with the target's type,
 * id and function name, and a ParamBean of extra keys. Every value is a string with a getter and
 * no setter.
 */
package com.taltalix.m.entity;

/** One item of an image/nav component; Display.jump routes it by its data type. */
public class ContentImageAdNavListVo {

    /**
     * Unset when absent, so it reads as null; check it before calling getType on it.
     */
    private DataTypeBean dataType;
    private String image;
    private String title;

    public DataTypeBean getDataType() {
        return dataType;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public static class DataTypeBean {

        private String type;
        private String id;
        private String type_func_name;
        private ParamBean param;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getType_func_name() {
            return type_func_name;
        }

        public ParamBean getParam() {
            return param;
        }

        /**
         * Holds optional extras such as coupon, live, applet user and supplier ids; any key not
         * set reads as null.
         */
        public static class ParamBean {

            private String coupon_style;
            private String couponid;
            private String live_id;
            private String applet_user_name;
            private String supplier_id;

            public String getCoupon_style() {
                return coupon_style;
            }

            public String getCouponid() {
                return couponid;
            }

            public String getLive_id() {
                return live_id;
            }

            public String getApplet_user_name() {
                return applet_user_name;
            }

            public String getSupplier_id() {
                return supplier_id;
            }
        }
    }
}
