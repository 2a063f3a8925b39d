/*
 * Holds a paged list of records, each with address fields, province, city and county fields paired
 * with _txt variants, postage, a total, a package flag, an id string and its own nested page of
 * item rows. Data sits in three levels: the outer data list holds DataBeanX entries, each
 * DataBeanX points to one ProductListBean, and that holds a list of DataBean item rows. Each level
 * keeps its own paging fields, so the outer and inner next_page flags are independent. Every
 * getter returns the stored field and every setter overwrites it, with no conversion, validation
 * or defaulting.
 */
package com.taltalix.m.bean;

import java.util.List;

/**
 * Top level of the structure. Nothing ties count to data, so count can differ from data.size() and
 * stays 0 if setCount is never called, even when data holds entries. Any mapper that fills
 * instances by field or property name needs these exact snake_case names, so renaming a field or
 * accessor breaks that binding.
 */
public class ForotherMainBean {

    /**
     * A new instance starts with false, so a bean whose setter was never called reads as having no
     * further page. A loop that keeps fetching while isNext_page() is true stops after the first
     * page in that case instead of running on.
     */
    private boolean next_page;
    /**
     * Primitive int, so it is 0 until set and never null; a stored 0 and an unset value look the
     * same to callers.
     */
    private int count;
    /**
     * Null until setData is called, and getData does not replace null with an empty list. A fresh
     * bean therefore throws NullPointerException in "for (DataBeanX x : bean.getData())", so
     * callers check for null before iterating.
     */
    private List<DataBeanX> data;

    /**
     * The boolean getter uses the is prefix, so bean introspection sees a property named
     * next_page, matching the field.
     */
    public boolean isNext_page() {
        return next_page;
    }

    public void setNext_page(boolean next_page) {
        this.next_page = next_page;
    }

    /**
     * Returns the stored int unchanged; it is not recomputed from the data list, so after
     * setData(list of 3) with no setCount call it still returns 0.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the same list object that was stored, not a copy, so adding or removing entries
     * through the returned list changes this bean's contents.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is. Later changes the caller makes to that list show up
     * here, and passing null clears the data.
     */
    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances are built with "new ForotherMainBean.DataBeanX()" and need
     * no outer ForotherMainBean. Each entry carries its own address, totals and a nested page of
     * item rows.
     */
    public static class DataBeanX {

        /**
         * Stored as free text with no format or length check; a blank or null value passes through
         * unchanged to whatever reads it.
         */
        private String address_user;
        /**
         * Kept as a String, not a number, so leading zeros or separators in the value are
         * preserved exactly as set.
         */
        private String address_tel;
        private String address;
        /**
         * The province, city and county fields and their _txt counterparts are separate fields.
         * Setting one never updates its pair, so keeping them in step is left to whoever fills the
         * bean.
         */
        private String province;
        private String city;
        private String county;
        /**
         * Held as text, so using it in arithmetic means parsing it first, for example new
         * BigDecimal(getPostage()), which throws NullPointerException when the field was never set
         * and NumberFormatException on non-numeric text.
         */
        private String postage;
        private String province_txt;
        private String city_txt;
        private String county_txt;
        /**
         * A single object, not a list, despite the plural-looking name. Item rows are two steps
         * away, getProduct_list().getData(), and either step can return null.
         */
        private ProductListBean product_list;
        /**
         * Independent of the true_total held by each DataBean row below. Nothing sums the rows
         * into this field: rows with "10.00" and "5.00" do not make this "15.00" unless the filler
         * sets it that way.
         */
        private String true_total;
        /**
         * An int here, while the item-level is_packaged is a String. Comparisons differ
         * accordingly: getIs_package() == 1 for this field, "1".equals(getIs_packaged()) for the
         * row field. An unset value reads as 0.
         */
        private int is_package;
        /**
         * A String, so an identifier that is purely digits keeps any leading zeros and is never
         * subject to int overflow; it is null until set.
         */
        private String id_str;

        public String getId_str() {
            return id_str;
        }

        public void setId_str(String id_str) {
            this.id_str = id_str;
        }

        public String getAddress_user() {
            return address_user;
        }

        public void setAddress_user(String address_user) {
            this.address_user = address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public void setAddress_tel(String address_tel) {
            this.address_tel = address_tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getProvince_txt() {
            return province_txt;
        }

        public void setProvince_txt(String province_txt) {
            this.province_txt = province_txt;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public void setCity_txt(String city_txt) {
            this.city_txt = city_txt;
        }

        public String getCounty_txt() {
            return county_txt;
        }

        public void setCounty_txt(String county_txt) {
            this.county_txt = county_txt;
        }

        /**
         * Returns the stored ProductListBean itself, so changing its page or rows through the
         * returned object changes this DataBeanX too.
         */
        public ProductListBean getProduct_list() {
            return product_list;
        }

        /**
         * Stores the reference without copying; one ProductListBean set on two DataBeanX entries
         * is shared by both.
         */
        public void setProduct_list(ProductListBean product_list) {
            this.product_list = product_list;
        }

        /**
         * Returns the entry-level total exactly as stored; see the item rows for their own
         * separate totals.
         */
        public String getTrue_total() {
            return true_total;
        }

        public void setTrue_total(String true_total) {
            this.true_total = true_total;
        }

        /**
         * Uses the get prefix rather than is because the field is an int, not a boolean, so the
         * bean property is is_package.
         */
        public int getIs_package() {
            return is_package;
        }

        public void setIs_package(int is_package) {
            this.is_package = is_package;
        }

        /**
         * Static nested inside DataBeanX, giving each entry its own page of item rows with its own
         * page number and next-page flag, separate from the outer ForotherMainBean paging.
         */
        public static class ProductListBean {

            /**
             * Defaults to false and is unrelated to the outer next_page; the outer list can report
             * more pages while this inner page reports none, or the reverse.
             */
            private boolean next_page;
            /**
             * Starts at 0 and is never incremented or bounds-checked here; it only changes through
             * setCurrent_page.
             */
            private int current_page;
            /**
             * Null until set. Unlike the outer data list, which holds DataBeanX entries, this
             * holds the item rows.
             */
            private List<DataBean> data;

            public boolean isNext_page() {
                return next_page;
            }

            public void setNext_page(boolean next_page) {
                this.next_page = next_page;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            /**
             * Returns the stored list directly, so callers iterating rows get null on a fresh bean
             * rather than an empty list.
             */
            public List<DataBean> getData() {
                return data;
            }

            /**
             * Stores the caller's list reference without copying; edits the caller makes
             * afterwards are visible through getData.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One item row. Almost every field is a String, including those holding prices, counts
             * and rates, so any arithmetic parses first: with pro_price "12.50" and pro_num "2",
             * new BigDecimal("12.50").multiply(new BigDecimal("2")) gives 25.00. Only is_return
             * and has_return are boolean, and three fields are Object.
             */
            public static class DataBean {

                /**
                 * Text like every numeric-looking field here; parsing and unit handling belong to
                 * the reader.
                 */
                private String pro_weight;
                private String product_id;
                private String main_id;
                /**
                 * id sits beside product_id, main_id, order_id, order_product_id, user_order_id,
                 * sku_id, data_id and other id fields; each is stored separately and no link
                 * between them is checked or derived.
                 */
                private String id;
                private String profit;
                /**
                 * pro_num and cancel_num are both Strings and nothing subtracts one from the
                 * other; any remaining-quantity figure must be computed by the caller after
                 * parsing both.
                 */
                private String pro_num;
                private String order_product_id;
                private String order_id;
                private String tax_percent;
                /**
                 * pro_price, presale_pro_price, pro_cost_price, after_reduce_total_money,
                 * true_total and amount are each set independently; none is calculated from the
                 * others in this class.
                 */
                private String pro_price;
                private String user_order_id;
                private String cancel_num;
                /**
                 * Stored as given; no rounding or scale is applied, so "9.9" and "9.90" stay
                 * distinct strings even though they parse to equal numeric values with
                 * BigDecimal.compareTo.
                 */
                private String after_reduce_total_money;
                private String sp_id;
                private String true_total;
                private String supplier_id;
                private String cost_amount_tax;
                private String value_added_amount_tax;
                private String sku_name;
                private String wholesale_degree_discount;
                private String image;
                private String rights_status;
                private String is_gift_product;
                private String is_coudan;
                private String live_id;
                /**
                 * One of only two boolean fields in the row; it defaults to false when unset,
                 * whereas the String flags such as is_gift_product default to null.
                 */
                private boolean is_return;
                private String type;
                private String is_packaged;
                /**
                 * Typed as Object, so its runtime type depends on whatever filled it; check with
                 * instanceof before casting, since a wrong cast throws ClassCastException. persons
                 * and scan_code_reward work the same way.
                 */
                private Object drp_internal_price;
                private String assigned;
                /**
                 * Kept as one String; if the text has inner structure, reading its parts means
                 * parsing it in the caller. order_product_info is held the same way.
                 */
                private String sku_data;
                private String store_id;
                private String comment;
                private String is_comment;
                private String is_present;
                private String reward_id;
                private String is_receive;
                private String is_fx;
                private String is_original_price;
                private String in_package_status;
                private String reservation_minus_stock;
                private String sku_id;
                private String pro_cost_price;
                private String value_added_amount;
                private String sku_version;
                private String product_version;
                /**
                 * Boolean like is_return and set separately from it and from return_status; none
                 * of the three is derived from the others.
                 */
                private boolean has_return;
                private String wholesale_discount;
                private String is_member_execution_price;
                /**
                 * Object-typed like drp_internal_price, so the getter gives no type guarantee and
                 * callers test the runtime type before use.
                 */
                private Object persons;
                private String anchor_id;
                /**
                 * Object-typed as well; null until set, and its getter returns whatever object was
                 * stored, unconverted.
                 */
                private Object scan_code_reward;
                private String ordered_minus_stock;
                private String point;
                private String subscribed_discount;
                private String return_point;
                private String return_status;
                private String discount;
                private String op_package_fee;
                private String order_product_info;
                private String presale_pro_price;
                private String steelyard_code;
                private String price_type;
                private String pigcms_id;
                private String drp_degree_profit;
                private String original_product_id;
                private String room_id;
                private String live_product_type;
                private String point_exchange_num;
                private String name;
                private String amount;
                private String data_id;
                private String friend;
                private String is_open_service;

                /**
                 * The accessors below follow their own order rather than the field declaration
                 * order, so locate a field's accessor by name.
                 */
                public String getPigcms_id() {
                    return pigcms_id;
                }

                public void setPigcms_id(String pigcms_id) {
                    this.pigcms_id = pigcms_id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getAfter_reduce_total_money() {
                    return after_reduce_total_money;
                }

                public void setAfter_reduce_total_money(String after_reduce_total_money) {
                    this.after_reduce_total_money = after_reduce_total_money;
                }

                public String getReturn_point() {
                    return return_point;
                }

                public void setReturn_point(String return_point) {
                    this.return_point = return_point;
                }

                public String getPoint_exchange_num() {
                    return point_exchange_num;
                }

                public void setPoint_exchange_num(String point_exchange_num) {
                    this.point_exchange_num = point_exchange_num;
                }

                public String getPro_weight() {
                    return pro_weight;
                }

                public void setPro_weight(String pro_weight) {
                    this.pro_weight = pro_weight;
                }

                public String getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(String product_id) {
                    this.product_id = product_id;
                }

                public String getMain_id() {
                    return main_id;
                }

                public void setMain_id(String main_id) {
                    this.main_id = main_id;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProfit() {
                    return profit;
                }

                public void setProfit(String profit) {
                    this.profit = profit;
                }

                public String getPro_num() {
                    return pro_num;
                }

                public void setPro_num(String pro_num) {
                    this.pro_num = pro_num;
                }

                public String getOrder_product_id() {
                    return order_product_id;
                }

                public void setOrder_product_id(String order_product_id) {
                    this.order_product_id = order_product_id;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public String getTax_percent() {
                    return tax_percent;
                }

                public void setTax_percent(String tax_percent) {
                    this.tax_percent = tax_percent;
                }

                public String getPro_price() {
                    return pro_price;
                }

                public void setPro_price(String pro_price) {
                    this.pro_price = pro_price;
                }

                public String getUser_order_id() {
                    return user_order_id;
                }

                public void setUser_order_id(String user_order_id) {
                    this.user_order_id = user_order_id;
                }

                public String getCancel_num() {
                    return cancel_num;
                }

                public void setCancel_num(String cancel_num) {
                    this.cancel_num = cancel_num;
                }

                public String getSp_id() {
                    return sp_id;
                }

                public void setSp_id(String sp_id) {
                    this.sp_id = sp_id;
                }

                public String getTrue_total() {
                    return true_total;
                }

                public void setTrue_total(String true_total) {
                    this.true_total = true_total;
                }

                public String getSupplier_id() {
                    return supplier_id;
                }

                public void setSupplier_id(String supplier_id) {
                    this.supplier_id = supplier_id;
                }

                public String getCost_amount_tax() {
                    return cost_amount_tax;
                }

                public void setCost_amount_tax(String cost_amount_tax) {
                    this.cost_amount_tax = cost_amount_tax;
                }

                public String getValue_added_amount_tax() {
                    return value_added_amount_tax;
                }

                public void setValue_added_amount_tax(String value_added_amount_tax) {
                    this.value_added_amount_tax = value_added_amount_tax;
                }

                public String getSku_name() {
                    return sku_name;
                }

                public void setSku_name(String sku_name) {
                    this.sku_name = sku_name;
                }

                public String getWholesale_degree_discount() {
                    return wholesale_degree_discount;
                }

                public void setWholesale_degree_discount(String wholesale_degree_discount) {
                    this.wholesale_degree_discount = wholesale_degree_discount;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getRights_status() {
                    return rights_status;
                }

                public void setRights_status(String rights_status) {
                    this.rights_status = rights_status;
                }

                public String getIs_gift_product() {
                    return is_gift_product;
                }

                public void setIs_gift_product(String is_gift_product) {
                    this.is_gift_product = is_gift_product;
                }

                public String getIs_coudan() {
                    return is_coudan;
                }

                public void setIs_coudan(String is_coudan) {
                    this.is_coudan = is_coudan;
                }

                public String getLive_id() {
                    return live_id;
                }

                public void setLive_id(String live_id) {
                    this.live_id = live_id;
                }

                /**
                 * Doubled Is because the boolean getter prefix is combined with the field name
                 * is_return; introspection sees the property is_return.
                 */
                public boolean isIs_return() {
                    return is_return;
                }

                public void setIs_return(boolean is_return) {
                    this.is_return = is_return;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getIs_packaged() {
                    return is_packaged;
                }

                public void setIs_packaged(String is_packaged) {
                    this.is_packaged = is_packaged;
                }

                /**
                 * Returns the stored Object with no conversion; a caller expecting a number must
                 * handle whatever type was stored, including null.
                 */
                public Object getDrp_internal_price() {
                    return drp_internal_price;
                }

                public void setDrp_internal_price(Object drp_internal_price) {
                    this.drp_internal_price = drp_internal_price;
                }

                public String getAssigned() {
                    return assigned;
                }

                public void setAssigned(String assigned) {
                    this.assigned = assigned;
                }

                public String getSku_data() {
                    return sku_data;
                }

                public void setSku_data(String sku_data) {
                    this.sku_data = sku_data;
                }

                public String getStore_id() {
                    return store_id;
                }

                public void setStore_id(String store_id) {
                    this.store_id = store_id;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getIs_comment() {
                    return is_comment;
                }

                public void setIs_comment(String is_comment) {
                    this.is_comment = is_comment;
                }

                public String getIs_present() {
                    return is_present;
                }

                public void setIs_present(String is_present) {
                    this.is_present = is_present;
                }

                public String getReward_id() {
                    return reward_id;
                }

                public void setReward_id(String reward_id) {
                    this.reward_id = reward_id;
                }

                public String getIs_receive() {
                    return is_receive;
                }

                public void setIs_receive(String is_receive) {
                    this.is_receive = is_receive;
                }

                public String getIs_fx() {
                    return is_fx;
                }

                public void setIs_fx(String is_fx) {
                    this.is_fx = is_fx;
                }

                public String getIs_original_price() {
                    return is_original_price;
                }

                public void setIs_original_price(String is_original_price) {
                    this.is_original_price = is_original_price;
                }

                public String getIn_package_status() {
                    return in_package_status;
                }

                public void setIn_package_status(String in_package_status) {
                    this.in_package_status = in_package_status;
                }

                public String getReservation_minus_stock() {
                    return reservation_minus_stock;
                }

                public void setReservation_minus_stock(String reservation_minus_stock) {
                    this.reservation_minus_stock = reservation_minus_stock;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public String getPro_cost_price() {
                    return pro_cost_price;
                }

                public void setPro_cost_price(String pro_cost_price) {
                    this.pro_cost_price = pro_cost_price;
                }

                public String getValue_added_amount() {
                    return value_added_amount;
                }

                public void setValue_added_amount(String value_added_amount) {
                    this.value_added_amount = value_added_amount;
                }

                public String getSku_version() {
                    return sku_version;
                }

                public void setSku_version(String sku_version) {
                    this.sku_version = sku_version;
                }

                public String getProduct_version() {
                    return product_version;
                }

                public void setProduct_version(String product_version) {
                    this.product_version = product_version;
                }

                /**
                 * Boolean getter with the is prefix, giving property has_return; returns false
                 * when never set.
                 */
                public boolean isHas_return() {
                    return has_return;
                }

                public void setHas_return(boolean has_return) {
                    this.has_return = has_return;
                }

                public String getWholesale_discount() {
                    return wholesale_discount;
                }

                public void setWholesale_discount(String wholesale_discount) {
                    this.wholesale_discount = wholesale_discount;
                }

                public String getIs_member_execution_price() {
                    return is_member_execution_price;
                }

                public void setIs_member_execution_price(String is_member_execution_price) {
                    this.is_member_execution_price = is_member_execution_price;
                }

                /**
                 * Returns the raw Object unchanged; callers cast after checking its type.
                 */
                public Object getPersons() {
                    return persons;
                }

                public void setPersons(Object persons) {
                    this.persons = persons;
                }

                public String getAnchor_id() {
                    return anchor_id;
                }

                public void setAnchor_id(String anchor_id) {
                    this.anchor_id = anchor_id;
                }

                /**
                 * Like the other Object getters, this hands back exactly what setScan_code_reward
                 * stored, or null.
                 */
                public Object getScan_code_reward() {
                    return scan_code_reward;
                }

                public void setScan_code_reward(Object scan_code_reward) {
                    this.scan_code_reward = scan_code_reward;
                }

                public String getOrdered_minus_stock() {
                    return ordered_minus_stock;
                }

                public void setOrdered_minus_stock(String ordered_minus_stock) {
                    this.ordered_minus_stock = ordered_minus_stock;
                }

                public String getPoint() {
                    return point;
                }

                public void setPoint(String point) {
                    this.point = point;
                }

                public String getSubscribed_discount() {
                    return subscribed_discount;
                }

                public void setSubscribed_discount(String subscribed_discount) {
                    this.subscribed_discount = subscribed_discount;
                }

                public String getReturn_status() {
                    return return_status;
                }

                public void setReturn_status(String return_status) {
                    this.return_status = return_status;
                }

                public String getDiscount() {
                    return discount;
                }

                public void setDiscount(String discount) {
                    this.discount = discount;
                }

                public String getOp_package_fee() {
                    return op_package_fee;
                }

                public void setOp_package_fee(String op_package_fee) {
                    this.op_package_fee = op_package_fee;
                }

                public String getOrder_product_info() {
                    return order_product_info;
                }

                public void setOrder_product_info(String order_product_info) {
                    this.order_product_info = order_product_info;
                }

                public String getPresale_pro_price() {
                    return presale_pro_price;
                }

                public void setPresale_pro_price(String presale_pro_price) {
                    this.presale_pro_price = presale_pro_price;
                }

                public String getSteelyard_code() {
                    return steelyard_code;
                }

                public void setSteelyard_code(String steelyard_code) {
                    this.steelyard_code = steelyard_code;
                }

                public String getPrice_type() {
                    return price_type;
                }

                public void setPrice_type(String price_type) {
                    this.price_type = price_type;
                }

                public String getDrp_degree_profit() {
                    return drp_degree_profit;
                }

                public void setDrp_degree_profit(String drp_degree_profit) {
                    this.drp_degree_profit = drp_degree_profit;
                }

                public String getOriginal_product_id() {
                    return original_product_id;
                }

                public void setOriginal_product_id(String original_product_id) {
                    this.original_product_id = original_product_id;
                }

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getLive_product_type() {
                    return live_product_type;
                }

                public void setLive_product_type(String live_product_type) {
                    this.live_product_type = live_product_type;
                }

                public String getData_id() {
                    return data_id;
                }

                public void setData_id(String data_id) {
                    this.data_id = data_id;
                }

                /**
                 * Returns the stored text; it is not checked against pro_price, pro_num or
                 * true_total.
                 */
                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getFriend() {
                    return friend;
                }

                public void setFriend(String friend) {
                    this.friend = friend;
                }

                public String getIs_open_service() {
                    return is_open_service;
                }

                /**
                 * The last accessor of the row; like every setter in this file it overwrites the
                 * field with no validation, so passing null clears the value.
                 */
                public void setIs_open_service(String is_open_service) {
                    this.is_open_service = is_open_service;
                }
            }
        }
    }
}
