/*
 * Models the detail of one bargaining session: a result code plus a payload that holds the product
 * on offer, the bargaining progress, a status, and the list of people who helped cut the price.
 * The nesting follows the JSON sample: the outer bean wraps ErrMsgBean, which owns one
 * StatusResultBean, one ProductInfoBean, one ProgressResultBean and a list of BargainResultBean.
 * Every class only stores values through getters and setters, and nothing is computed or
 * cross-checked. Relations between the prices therefore hold only as far as the incoming data is
 * consistent.
 */
package com.taltalix.m.bean;

import java.util.List;

public class BargainingBean {

    /**
     * err_code : 0
     * err_msg : {"product_type":"repertory","next_page":true,"avatar":"","is_self":"0","help_price":"0","nickname":"","status_result":{"status":0,"status_decr":"砍价中"},"product_info":{"product_id":"27","name":"测试砍价2","bargain_purchasing":"1","original_price":"10.00","image":"","quantity":"14","bargain_price":"3000.00","sku_id":"","bargain_id":"18","active_status":"1","bargain_people":"1","end_time":"1560696900","by_nowprice":"0"},"progress_result":{"progress_id":"9","order_id":null,"order_no":"171118170658550","product_id":"27","bargain_id":"18","befor_bargain_price":"3000.00","need_bargain_price":"2995.00","bargain_rate":"1","bargain_times":"2","bargain_price":"5.00","progress_status":"notOpened","uid":"16"},"bargain_result":[{"help_price":"5","help_uid":"0","nickname":"","avatar":""},{"help_price":"0","help_uid":"nickname","nickname":"nickname","avatar":""}]}
     */

    private int err_code;
    /**
     * err_msg holds the payload, not error text, in the sample. It is null until set, so every
     * nested getter chain needs a null check at this level first.
     */
    private ErrMsgBean err_msg;

    /**
     * An int result code reads 0 when it is missing, which is also the value the sample carries,
     * so an absent code looks the same as 0.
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
     * Payload for one bargaining view. It is static, so it can be built without an outer
     * BargainingBean. The key names avatar, nickname and help_price appear here and again inside
     * each bargain_result entry, and the two sets are separate fields.
     */
    public static class ErrMsgBean {
        /**
         * product_type : repertory
         * next_page : true
         * avatar :
         * is_self : 0
         * help_price : 0
         * nickname :
         * status_result : {"status":0,"status_decr":"砍价中"}
         * product_info : {"product_id":"27","name":"测试砍价2","bargain_purchasing":"1","original_price":"10.00","image":"","quantity":"14","bargain_price":"3000.00","sku_id":"","bargain_id":"18","active_status":"1","bargain_people":"1","end_time":"1560696900","by_nowprice":"0"}
         * progress_result : {"progress_id":"9","order_id":null,"order_no":"171118170658550","product_id":"27","bargain_id":"18","befor_bargain_price":"3000.00","need_bargain_price":"2995.00","bargain_rate":"1","bargain_times":"2","bargain_price":"5.00","progress_status":"notOpened","uid":"16"}
         * bargain_result : [{"help_price":"5","help_uid":"0","nickname":"","avatar":""},{"help_price":"0","help_uid":"nickname","nickname":"nickname","avatar":""}]
         */

        private String product_type;
        /**
         * next_page is a real boolean. Other flags in this payload, such as is_self ("0" in the
         * sample), are Strings and must be compared as text, not as booleans.
         */
        private boolean next_page;
        private String avatar;
        private String is_self;
        /**
         * This help_price is "0" in the sample and is a separate field from each helper's own
         * help_price.
         */
        private String help_price;
        private String nickname;
        private StatusResultBean status_result;
        /**
         * product_info and progress_result are single objects, not lists, and each is null if it
         * is absent from the payload.
         */
        private ProductInfoBean product_info;
        private ProgressResultBean progress_result;
        /**
         * The getter returns the stored list itself, or null if it was never set. The sample has
         * two entries and bargain_times "2", but the class does not tie the length of the list to
         * that count.
         */
        private List<BargainResultBean> bargain_result;


        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getHelp_price() {
            return help_price;
        }

        public void setHelp_price(String help_price) {
            this.help_price = help_price;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIs_self() {
            return is_self;
        }

        public void setIs_self(String is_self) {
            this.is_self = is_self;
        }

        public StatusResultBean getStatus_result() {
            return status_result;
        }

        public void setStatus_result(StatusResultBean status_result) {
            this.status_result = status_result;
        }

        public ProductInfoBean getProduct_info() {
            return product_info;
        }

        public void setProduct_info(ProductInfoBean product_info) {
            this.product_info = product_info;
        }

        public ProgressResultBean getProgress_result() {
            return progress_result;
        }

        public void setProgress_result(ProgressResultBean progress_result) {
            this.progress_result = progress_result;
        }

        public List<BargainResultBean> getBargain_result() {
            return bargain_result;
        }

        public void setBargain_result(List<BargainResultBean> bargain_result) {
            this.bargain_result = bargain_result;
        }

        /**
         * Status pair: status is an int code and status_decr is its display text. An absent status
         * reads as 0, the value the sample shows alongside its text.
         */
        public static class StatusResultBean {
            /**
             * status : 0
             * status_decr : 砍价中
             */

            private int status;
            private String status_decr;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_decr() {
                return status_decr;
            }

            public void setStatus_decr(String status_decr) {
                this.status_decr = status_decr;
            }
        }

        /**
         * The product on offer for this bargain. Every field, prices and counts included, is a
         * String, so the sample's original_price "10.00", bargain_price "3000.00" and quantity
         * "14" must be parsed before any comparison or arithmetic.
         */
        public static class ProductInfoBean {
            /**
             * product_id : 27
             * name : 测试砍价2
             * bargain_purchasing : 1
             * original_price : 10.00
             * image :
             * quantity : 14
             * bargain_price : 3000.00
             * sku_id :
             * bargain_id : 18
             * active_status : 1
             * bargain_people : 1
             * end_time : 1560696900
             * by_nowprice : 0
             */

            private String product_id;
            private String name;
            private String bargain_purchasing;
            private String original_price;
            private String image;
            private String quantity;
            private String bargain_price;
            private String sku_id;
            private String bargain_id;
            /**
             * active_status, bargain_purchasing, bargain_people and by_nowprice are short strings
             * ("1", "1", "1" and "0" in the sample), and the class attaches no meaning to them.
             */
            private String active_status;
            private String bargain_people;
            /**
             * end_time is kept as the raw text that was received, and converting it to a time is
             * left to the caller.
             */
            private String end_time;
            private String by_nowprice;
            /**
             * store_name and store_id are not listed in the sample and stay null when they are
             * omitted.
             */
            private String store_name;
            private String store_id;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBargain_purchasing() {
                return bargain_purchasing;
            }

            public void setBargain_purchasing(String bargain_purchasing) {
                this.bargain_purchasing = bargain_purchasing;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getBargain_price() {
                return bargain_price;
            }

            public void setBargain_price(String bargain_price) {
                this.bargain_price = bargain_price;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getActive_status() {
                return active_status;
            }

            public void setActive_status(String active_status) {
                this.active_status = active_status;
            }

            public String getBargain_people() {
                return bargain_people;
            }

            public void setBargain_people(String bargain_people) {
                this.bargain_people = bargain_people;
            }

            public String getBy_nowprice() {
                return by_nowprice;
            }

            public void setBy_nowprice(String by_nowprice) {
                this.by_nowprice = by_nowprice;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }
        }

        /**
         * The bargaining progress. In the sample, befor_bargain_price 3000.00 minus bargain_price
         * 5.00 gives need_bargain_price 2995.00, and bargain_price 5.00 equals the sum of the
         * helpers' help_price values, 5 and 0. The class stores the three prices separately and
         * never recomputes them, so any check of that relation is up to the caller.
         */
        public static class ProgressResultBean {
            /**
             * progress_id : 9
             * order_id : null
             * order_no : 171118170658550
             * product_id : 27
             * bargain_id : 18
             * befor_bargain_price : 3000.00
             * need_bargain_price : 2995.00
             * bargain_rate : 1
             * bargain_times : 2
             * bargain_price : 5.00
             * progress_status : notOpened
             * uid : 16
             */

            private String progress_id;
            /**
             * order_id is a String here, whereas BargainListBean keeps the same key as Object. It
             * is null in the sample, so expect null.
             */
            private String order_id;
            private String order_no;
            private String product_id;
            private String bargain_id;
            private String befor_bargain_price;
            private String need_bargain_price;
            /**
             * bargain_rate and bargain_times are numeric-looking text ("1" and "2" in the sample)
             * and need parsing before they are used as numbers.
             */
            private String bargain_rate;
            private String bargain_times;
            private String bargain_price;
            /**
             * progress_status is a word code ("notOpened" in the sample) rather than a number, so
             * compare it as an exact, case-sensitive string.
             */
            private String progress_status;
            private String uid;

            /**
             * The accessors in this class are not in field order, but each one still reads or
             * writes only its own field.
             */
            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getProgress_id() {
                return progress_id;
            }

            public void setProgress_id(String progress_id) {
                this.progress_id = progress_id;
            }

            public String getBargain_times() {
                return bargain_times;
            }

            public void setBargain_times(String bargain_times) {
                this.bargain_times = bargain_times;
            }

            public String getBargain_price() {
                return bargain_price;
            }

            public void setBargain_price(String bargain_price) {
                this.bargain_price = bargain_price;
            }

            public String getProgress_status() {
                return progress_status;
            }

            public void setProgress_status(String progress_status) {
                this.progress_status = progress_status;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getBargain_id() {
                return bargain_id;
            }

            public void setBargain_id(String bargain_id) {
                this.bargain_id = bargain_id;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getBefor_bargain_price() {
                return befor_bargain_price;
            }

            public void setBefor_bargain_price(String befor_bargain_price) {
                this.befor_bargain_price = befor_bargain_price;
            }

            public String getNeed_bargain_price() {
                return need_bargain_price;
            }

            public void setNeed_bargain_price(String need_bargain_price) {
                this.need_bargain_price = need_bargain_price;
            }

            public String getBargain_rate() {
                return bargain_rate;
            }

            public void setBargain_rate(String bargain_rate) {
                this.bargain_rate = bargain_rate;
            }
        }

        /**
         * One helper's contribution to the cut. help_price is text such as "5" or "0" with no
         * decimals in the sample, unlike the two-decimal prices elsewhere, so parse it rather than
         * comparing strings.
         */
        public static class BargainResultBean {
            /**
             * help_price : 5
             * help_uid : 0
             * nickname :
             * avatar :
             */

            private String help_price;
            /**
             * help_uid is a String, and the sample holds both a digit string and plain letters in
             * it, so it cannot be assumed to be numeric.
             */
            private String help_uid;
            private String nickname;
            private String avatar;

            public String getHelp_price() {
                return help_price;
            }

            public void setHelp_price(String help_price) {
                this.help_price = help_price;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getHelp_uid() {
                return help_uid;
            }

            public void setHelp_uid(String help_uid) {
                this.help_uid = help_uid;
            }
        }
    }
}
