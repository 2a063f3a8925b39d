/*
 * Wraps a reply whose err_msg holds an order and a list of write-off codes. Callers reach them
 * through getErr_msg(), then getOrder() for the virtual_goods_order value and getWrite_off_code()
 * for each code's card number; an absent err_msg reads as null.
 */
package com.taltalix.m.entity;

import java.util.List;

public class HxCode {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    /** The reply's err_msg: the order and its write-off codes. */
    public static class ErrMsgBean {

        private OrderBean order;
        private List<WriteOffCodeBean> write_off_code;

        public OrderBean getOrder() {
            return order;
        }

        public List<WriteOffCodeBean> getWrite_off_code() {
            return write_off_code;
        }

        /**
         * Carries only the order's virtual_goods_order string.
         */
        public static class OrderBean {

            private String virtual_goods_order;

            public String getVirtual_goods_order() {
                return virtual_goods_order;
            }
        }

        /** One write-off code. */
        public static class WriteOffCodeBean {

            private String card_no;

            public String getCard_no() {
                return card_no;
            }
        }
    }
}

