/*
 * Holds the user's coupon list as plain fields with getters and setters: a count, a next-page
 * flag, an image, the coupon entries and a share list. Each entry in the nested CouponListBean
 * carries the coupon's money, validity, usage and store fields, mostly as Strings even where they
 * hold numbers or flags. CouponMineAdapter reads an entry's fields to build each row, comparing
 * String flags with equals and parsing limit_money as a double, so null or non-numeric values end
 * that row's binding early. Nothing here validates, converts or copies values; each setter stores
 * exactly what it is given.
 */
package com.taltalix.m.coupon.bean;

import java.util.List;

public class CouponMineBean {


    /**
     * Kept as a String, so any arithmetic on the count needs an explicit parse by the caller.
     */
    private String coupon_count;
    /**
     * A Java boolean defaults to false, so an instance whose setter was never called reports no
     * next page.
     */
    private boolean next_page;
    private String image;
    private List<CouponListBean> coupon_list;
    /**
     * The wildcard type lets elements be read only as Object; the setter accepts a list of any
     * element type.
     */
    private List<?> share_data;

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean's
     * contents; it is null until set.
     */
    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public List<?> getShare_data() {
        return share_data;
    }

    public void setShare_data(List<?> share_data) {
        this.share_data = share_data;
    }

    /**
     * One coupon entry. Flags such as is_use, is_all_product and value_type are Strings compared
     * with equals by the adapter, while is_invalid, physicals_type and user_num are ints that
     * default to 0 when never set.
     */
    public static class CouponListBean {

        /**
         * Identifiers and order references are stored as Strings; nothing in this class checks or
         * converts them.
         */
        private String id;
        private String uid;
        private String store_id;
        private String coupon_id;
        private String card_no;
        private String cname;
        /**
         * Shown verbatim as the coupon amount, so any formatting must already be in the string.
         */
        private String face_money;
        /**
         * Parsed with Double.parseDouble by the adapter; zero means no minimum spend, and null or
         * text that is not a number makes the parse throw.
         */
        private String limit_money;
        private String start_time;
        private String end_time;
        private String is_expire_notice;
        private String is_share;
        private String is_all_product;
        private String is_original_price;
        private String description;
        private String use_from;
        /**
         * The adapter treats "0" as unused and "1" as used; null makes its equals call throw.
         */
        private String is_use;
        /**
         * Separate from the int is_invalid; the adapter's style check reads is_invalid, not this
         * field.
         */
        private String is_valid;
        private String timestamp;
        private String type;
        private String give_order_id;
        private String give_cash_trade_no;
        private String use_order_id;
        private String use_time;
        private String delete_flg;
        private String screen_id;
        private String live_id;
        private String anchor_id;
        private String couponshop;
        private String weeklimit;
        private String consume_code;
        private String wxconsume_code;
        private String card_id;
        private String is_wx_coupon;
        /**
         * "1" makes the adapter show start_time_str to end_time_str; any other non-null value
         * shows the relative form built from late_begin and late_value.
         */
        private String value_type;
        /**
         * Concatenated as-is: late_begin "1" and late_value "30" give 领取1天生效 有效期30天; a null shows
         * as "null".
         */
        private String late_value;
        private String late_begin;
        private String isoffline;
        /**
         * Primitive, so it reads 0 when never set, which hides the count badge; values above 1
         * show it.
         */
        private int user_num;
        private String desc;
        private String card_ext;
        /**
         * 1 together with is_use "0" gives the active style; 0, the default, or any other value
         * gives the expired style.
         */
        private int is_invalid;
        /**
         * 1 shows 所有门店; any other value, including the default 0, shows 限门店.
         */
        private int physicals_type;
        /**
         * Display-ready text used verbatim in the validity line, kept apart from the raw
         * start_time and end_time.
         */
        private String start_time_str;
        private String end_time_str;
        private String consume_code_url;

        //可用门店
        private List<String> select_physical;

        //特殊直播间
        private String live_type;


        /**
         * Read before is_all_product, so a non-normal live_type wins over the product-scope flag.
         */
        public String getLive_type() {
            return live_type;
        }

        public void setLive_type(String live_type) {
            this.live_type = live_type;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getFace_money() {
            return face_money;
        }

        public void setFace_money(String face_money) {
            this.face_money = face_money;
        }

        public String getLimit_money() {
            return limit_money;
        }

        public void setLimit_money(String limit_money) {
            this.limit_money = limit_money;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_expire_notice() {
            return is_expire_notice;
        }

        public void setIs_expire_notice(String is_expire_notice) {
            this.is_expire_notice = is_expire_notice;
        }

        public String getIs_share() {
            return is_share;
        }

        public void setIs_share(String is_share) {
            this.is_share = is_share;
        }

        /**
         * The adapter maps "0" to 所有商品适用 and every other non-null value to 部分商品适用.
         */
        public String getIs_all_product() {
            return is_all_product;
        }

        public void setIs_all_product(String is_all_product) {
            this.is_all_product = is_all_product;
        }

        public String getIs_original_price() {
            return is_original_price;
        }

        public void setIs_original_price(String is_original_price) {
            this.is_original_price = is_original_price;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns null until set, and the adapter calls equals on the result without a null check.
         */
        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getUse_from() {
            return use_from;
        }

        public void setUse_from(String use_from) {
            this.use_from = use_from;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGive_order_id() {
            return give_order_id;
        }

        public void setGive_order_id(String give_order_id) {
            this.give_order_id = give_order_id;
        }

        public String getUse_order_id() {
            return use_order_id;
        }

        public void setUse_order_id(String use_order_id) {
            this.use_order_id = use_order_id;
        }

        public String getDelete_flg() {
            return delete_flg;
        }

        public void setDelete_flg(String delete_flg) {
            this.delete_flg = delete_flg;
        }

        public String getScreen_id() {
            return screen_id;
        }

        public void setScreen_id(String screen_id) {
            this.screen_id = screen_id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public void setAnchor_id(String anchor_id) {
            this.anchor_id = anchor_id;
        }

        public String getGive_cash_trade_no() {
            return give_cash_trade_no;
        }

        public void setGive_cash_trade_no(String give_cash_trade_no) {
            this.give_cash_trade_no = give_cash_trade_no;
        }

        public String getCouponshop() {
            return couponshop;
        }

        public void setCouponshop(String couponshop) {
            this.couponshop = couponshop;
        }

        public String getConsume_code() {
            return consume_code;
        }

        public void setConsume_code(String consume_code) {
            this.consume_code = consume_code;
        }

        public String getWxconsume_code() {
            return wxconsume_code;
        }

        public void setWxconsume_code(String wxconsume_code) {
            this.wxconsume_code = wxconsume_code;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getIs_wx_coupon() {
            return is_wx_coupon;
        }

        public void setIs_wx_coupon(String is_wx_coupon) {
            this.is_wx_coupon = is_wx_coupon;
        }

        /**
         * The adapter compares the result to "1" by calling equals on it, so null here throws
         * during binding.
         */
        public String getValue_type() {
            return value_type;
        }

        public void setValue_type(String value_type) {
            this.value_type = value_type;
        }

        public String getLate_value() {
            return late_value;
        }

        public void setLate_value(String late_value) {
            this.late_value = late_value;
        }

        public String getLate_begin() {
            return late_begin;
        }

        public void setLate_begin(String late_begin) {
            this.late_begin = late_begin;
        }

        public String getIsoffline() {
            return isoffline;
        }

        public void setIsoffline(String isoffline) {
            this.isoffline = isoffline;
        }

        public String getWeeklimit() {
            return weeklimit;
        }

        public void setWeeklimit(String weeklimit) {
            this.weeklimit = weeklimit;
        }

        /**
         * Cannot be null, unlike the String getters, so the adapter's comparison with 1 is safe to
         * evaluate.
         */
        public int getUser_num() {
            return user_num;
        }

        public void setUser_num(int user_num) {
            this.user_num = user_num;
        }

        public String getConsume_code_url() {
            return consume_code_url;
        }

        public void setConsume_code_url(String consume_code_url) {
            this.consume_code_url = consume_code_url;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCard_ext() {
            return card_ext;
        }

        public void setCard_ext(String card_ext) {
            this.card_ext = card_ext;
        }

        /**
         * Returns a primitive, so callers compare it directly with 1 rather than with equals.
         */
        public int getIs_invalid() {
            return is_invalid;
        }

        public void setIs_invalid(int is_invalid) {
            this.is_invalid = is_invalid;
        }

        /**
         * Compared with 1 by both coupon adapters' store-type label logic in this package.
         */
        public int getPhysicals_type() {
            return physicals_type;
        }

        public void setPhysicals_type(int physicals_type) {
            this.physicals_type = physicals_type;
        }

        /**
         * Paired with getEnd_time_str and joined with 至 when value_type is "1".
         */
        public String getStart_time_str() {
            return start_time_str;
        }

        public void setStart_time_str(String start_time_str) {
            this.start_time_str = start_time_str;
        }

        public String getEnd_time_str() {
            return end_time_str;
        }

        public void setEnd_time_str(String end_time_str) {
            this.end_time_str = end_time_str;
        }

        /**
         * Returns the stored list itself, or null when it was never set.
         */
        public List<String> getSelect_physical() {
            return select_physical;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through this
         * bean.
         */
        public void setSelect_physical(List<String> select_physical) {
            this.select_physical = select_physical;
        }
    }
}
