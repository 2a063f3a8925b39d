/*
 * Holds an order's shipment reply as nested data. A data object has a list of product shipments,
 * each naming the product and SKU, a send text, the courier and tracking number, and a list of
 * trace entries. Each trace entry is a context text and a time. Fields are private with getters
 * only.
 */
package com.taltalix.m.bean;

import java.util.List;

/** The shipments of an order (err_msg of getLogisticsTrace): one entry per product. */
public class LogisticsTraceBean {

    /**
     * data stays null unless set, so callers chaining getData().getProductlogistics() must check
     * it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ProductlogisticsBean> productlogistics;

        public List<ProductlogisticsBean> getProductlogistics() {
            return productlogistics;
        }

        /** One product's shipment: courier and number, and its trace entries, newest first. */
        public static class ProductlogisticsBean {

            private String productimg;
            private String productname;
            private String skuname;
            private String sendtext;
            private String express_name;
            private String express_no;
            /**
             * is_express_no is a string flag, not a boolean, so callers compare its text.
             */
            private String is_express_no;
            private List<ExpressBean> express;

            public String getProductimg() {
                return productimg;
            }

            public String getProductname() {
                return productname;
            }

            public String getSkuname() {
                return skuname;
            }

            public String getSendtext() {
                return sendtext;
            }

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public String getIs_express_no() {
                return is_express_no;
            }

            public List<ExpressBean> getExpress() {
                return express;
            }

            public static class ExpressBean {

                /**
                 * context and time are plain strings. The order of the entries comes from the list
                 * itself, not from parsing the time.
                 */
                private String context;
                private String time;

                public String getContext() {
                    return context;
                }

                public String getTime() {
                    return time;
                }
            }
        }
    }
}
