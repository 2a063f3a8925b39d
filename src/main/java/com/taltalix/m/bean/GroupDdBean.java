/*
 * Holds one page of a leader's orders. Each order carries the buyer, status, totals, paid time and
 * its product rows. Each product row has its own amounts, shipping times and SKU values. Every
 * field is private with a getter only, so nothing in the class assigns them.
 */
package com.taltalix.m.bean;

import java.util.List;

/**
 * One page of a community leader's orders (err_msg of get_community_order_list).
 */
public class GroupDdBean {

    /**
     * false by default, so a page that never sets next_page ends paging.
     */
    private boolean next_page;
    private List<OrderListBean> order_list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean {
        private String order_no;
        private String avatar;
        private String address_user;
        private String address_tel;
        /**
         * community_status is a string code, and its values are not checked here.
         */
        private String community_status;
        /**
         * Counts and money (pro_num, total, profit) are strings, so sums need parsing first, and a
         * null or non-numeric value must be handled by the caller.
         */
        private String pro_num;
        private String total;
        private String profit;
        /**
         * Times are kept as plain text, and no date parsing happens in this class.
         */
        private String paid_time;
        private List<OrderProductListBean> order_product_list;

        public String getOrder_no() {
            return order_no;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAddress_user() {
            return address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public String getCommunity_status() {
            return community_status;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getTotal() {
            return total;
        }

        public String getProfit() {
            return profit;
        }

        public String getPaid_time() {
            return paid_time;
        }

        public List<OrderProductListBean> getOrder_product_list() {
            return order_product_list;
        }

        /**
         * A product row has its own pro_num and profit. The order-level values are separate fields
         * and are not derived from these here.
         */
        public static class OrderProductListBean {
            private String name;
            private String image;
            private String pro_num;
            private String pro_price;
            private String profit;
            private String send_status;
            /**
             * The send, arrive and receive times are separate strings. Nothing here orders or
             * checks them against each other.
             */
            private String product_send_time;
            private String product_arrive_time;
            private String product_receive_time;
            private List<SkuDataArrBean> sku_data_arr;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getPro_num() {
                return pro_num;
            }

            public String getPro_price() {
                return pro_price;
            }

            public String getProfit() {
                return profit;
            }

            public String getSend_status() {
                return send_status;
            }

            public String getProduct_send_time() {
                return product_send_time;
            }

            public String getProduct_arrive_time() {
                return product_arrive_time;
            }

            public String getProduct_receive_time() {
                return product_receive_time;
            }

            public List<SkuDataArrBean> getSku_data_arr() {
                return sku_data_arr;
            }

            /**
             * Holds a single value string per SKU entry.
             */
            public static class SkuDataArrBean {
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
