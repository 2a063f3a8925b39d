/*
 * Models one page of bargain orders: a top-level result code, and a payload object that, despite
 * its err_msg name, holds a next_page flag and the list of order rows. The nesting follows the
 * JSON sample: the outer bean, then ErrMsgBean, then one OrderListBean per row. A row is reached
 * through getErr_msg().getOrder_list(), and each getter returns null when its value was never set.
 * The classes contain only getters and setters, with no logic.
 */
package com.taltalix.m.bean;

import java.util.List;

public class BargainListBean {

    /**
     * err_code : 0
     * err_msg : {"next_page":false,"order_list":[{"bargain_id":"2","order_id":null,"order_no":"171118191838240","total":"0.11","pro_num":null,"o_status":"2","uid":"16","product_id":"5","postage":null,"name":"门店测试产品16撒旦大师大 撒大师大所大所大所","live_id":"5","image":"upload/spread/1560240444101699.png","sku_name":"","status_txt":"砍价成功，等待开奖","b_status":""},{"bargain_id":"18","order_id":null,"order_no":"171118170658550","total":"3000.00","pro_num":null,"o_status":"2","uid":"16","product_id":"27","postage":null,"name":"测试砍价2","live_id":"5","image":"upload/spread/1560129458164693.png","sku_name":"","status_txt":"砍价失败","b_status":""},{"bargain_id":"191","order_id":null,"order_no":"190702140424771","total":"180.00","pro_num":null,"o_status":"2","uid":"16","product_id":"29","postage":null,"name":"测试砍价4","live_id":"5","image":"upload/spread/1562044181511440.png","sku_name":"","status_txt":"砍价中","b_status":""}]}
     */

    private int err_code;
    /**
     * Despite its name, err_msg carries the data payload in the sample, not error text. It is null
     * if never set, so check it before calling getOrder_list().
     */
    private ErrMsgBean err_msg;

    /**
     * err_code is an int, so an absent value reads as 0, which is also the value the sample holds.
     */
    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Payload for one page: a paging flag plus the rows. It is a static nested class, so it can be
     * created without an outer BargainListBean instance.
     */
    public static class ErrMsgBean {
        /**
         * next_page : false
         * order_list : [{"bargain_id":"2","order_id":null,"order_no":"171118191838240","total":"0.11","pro_num":null,"o_status":"2","uid":"16","product_id":"5","postage":null,"name":"门店测试产品16撒旦大师大 撒大师大所大所大所","live_id":"5","image":"upload/spread/1560240444101699.png","sku_name":"","status_txt":"砍价成功，等待开奖","b_status":""},{"bargain_id":"18","order_id":null,"order_no":"171118170658550","total":"3000.00","pro_num":null,"o_status":"2","uid":"16","product_id":"27","postage":null,"name":"测试砍价2","live_id":"5","image":"upload/spread/1560129458164693.png","sku_name":"","status_txt":"砍价失败","b_status":""},{"bargain_id":"191","order_id":null,"order_no":"190702140424771","total":"180.00","pro_num":null,"o_status":"2","uid":"16","product_id":"29","postage":null,"name":"测试砍价4","live_id":"5","image":"upload/spread/1562044181511440.png","sku_name":"","status_txt":"砍价中","b_status":""}]
         */

        private boolean next_page;
        /**
         * The getter returns the stored list itself rather than a copy, so changes made through it
         * show up in the bean. The list may be null or empty, and a page with no rows still
         * carries next_page.
         */
        private List<OrderListBean> order_list;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        /**
         * One bargain order row. Several fields are typed Object because the sample shows null for
         * them. Others are Strings even when they hold numbers, such as total 0.11 or uid 16.
         */
        public static class OrderListBean {
            /**
             * bargain_id : 2
             * order_id : null
             * order_no : 171118191838240
             * total : 0.11
             * pro_num : null
             * o_status : 2
             * uid : 16
             * product_id : 5
             * postage : null
             * name : 门店测试产品16撒旦大师大 撒大师大所大所大所
             * live_id : 5
             * image : upload/spread/1560240444101699.png
             * sku_name :
             * status_txt : 砍价成功，等待开奖
             * b_status :
             */

            private String bargain_id;
            /**
             * order_id, pro_num and postage are Object, so whatever value the mapping produces is
             * kept as it is. Callers must test for null and check the runtime type before using
             * them.
             */
            private Object order_id;
            private String order_no;
            /**
             * total is the price as text, for example "3000.00" or "180.00". This keeps the
             * two-decimal form, but any numeric comparison needs parsing first.
             */
            private String total;
            private Object pro_num;
            private String o_status;
            private String uid;
            private String product_id;
            private Object postage;
            private String name;
            /**
             * product_type and progress_id are not in the sample row and stay null when absent.
             * progress_id uses the same key name as BargainingBean's progress result.
             */
            private String product_type;
            private String live_id;
            /**
             * The image values in the sample are relative paths beginning with upload/, not full
             * addresses.
             */
            private String image;
            private String sku_name;
            /**
             * status_txt is ready-made display text, while o_status and b_status are code strings.
             * b_status is empty in every sample row, so callers should not assume it is set.
             */
            private String status_txt;
            private String b_status;
            private String progress_id;

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getProgress_id() {
                return progress_id;
            }

            public void setProgress_id(String progress_id) {
                this.progress_id = progress_id;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public Object getPro_num() {
                return pro_num;
            }

            public void setPro_num(Object pro_num) {
                this.pro_num = pro_num;
            }

            public String getO_status() {
                return o_status;
            }

            public void setO_status(String o_status) {
                this.o_status = o_status;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public Object getPostage() {
                return postage;
            }

            public void setPostage(Object postage) {
                this.postage = postage;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getB_status() {
                return b_status;
            }

            public void setB_status(String b_status) {
                this.b_status = b_status;
            }
        }
    }
}
