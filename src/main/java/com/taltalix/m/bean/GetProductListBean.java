/*
 * Holds one product-list response: an int err_code beside an err_msg object that carries a
 * category name, a display configuration, paging fields and the product entries. Products are
 * reached through getErr_msg().getProduct_list() and the display switches through
 * getErr_msg().getConfigBean(). Each method only stores or returns a field; nothing parses the
 * numeric text, checks that the paging values agree or replaces a null list with an empty one.
 */
package com.taltalix.m.bean;

import java.util.List;

/**
 * Response wrapper whose payload is the err_msg object rather than a message string, so code
 * reading it has to go through ErrMsgBean for every product field.
 */
public class GetProductListBean {

    /**
     * Primitive int, so it reads 0 on a fresh instance; an explicit 0 and a never-set code cannot
     * be told apart here.
     */
    private int err_code;
    /**
     * An object, not text, and null until set; getErr_msg().getProduct_list() throws
     * NullPointerException if it was never filled.
     */
    private ErrMsgBean err_msg;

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
     * Static nested, so it can be built as new GetProductListBean.ErrMsgBean() without a wrapper
     * instance.
     */
    public static class ErrMsgBean {

        private String cat_name;
        /**
         * The field is named config but its accessors are getConfigBean and setConfigBean, so bean
         * introspection reports a property configBean; anything matching by field name sees config
         * while anything matching by property sees configBean.
         */
        private ConfigBean config;
        /**
         * next_page is a boolean while now_page, total_page and total_rows are Strings, and none
         * is derived from another. With now_page "3" and total_page "3" the bean still returns
         * whatever next_page was set to. Integer.parseInt on an unset page field throws
         * NumberFormatException.
         */
        private boolean next_page;
        private String now_page;
        private String total_page;
        private String total_rows;
        /**
         * Null until set; the setter keeps the caller's list reference without copying.
         */
        private List<ProductListBean> product_list;

        /**
         * Returns the ConfigBean held in the config field; null when none was set.
         */
        public ConfigBean getConfigBean() {
            return config;
        }

        public void setConfigBean(ConfigBean config) {
            this.config = config;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getTotal_rows() {
            return total_rows;
        }

        public void setTotal_rows(String total_rows) {
            this.total_rows = total_rows;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }

        public String getNow_page() {
            return now_page;
        }

        public void setNow_page(String now_page) {
            this.now_page = now_page;
        }

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this response object.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * Every switch is held as a String, not a boolean, so it is tested as text and is null
         * when unset. "1".equals(getList_goods_cart_show()) just returns false on null, while
         * getList_goods_cart_show().equals("1") throws NullPointerException.
         */
        public static class ConfigBean {

            private String list_default_show;//默认分类显示
            private String list_go_home_show;//返回首页显示
            private String list_fz_show;//复制显示
            private String list_line_price_show;//划线价显示
            private String list_goods_show;//是否显示商品
            private String is_open_show_goods;//是否显示随机商品
            private String list_display_show;//是否显示好品筛选
            private String list_goods_sales_show;//是否显示商品销量
            /**
             * list_search_tips, list_price_show, list_salenum_show and list_selling_price_show are
             * plain text like the commented switches, with no conversion or default value.
             */
            private String list_search_tips;
            private String list_price_show;
            private String list_salenum_show;
            private String list_selling_price_show;
            private String list_goods_cart_show;//是否显示添加购物车
            private String list_goods_list_show;//商品列表显示
            /**
             * Same String form as the other switches; null until set.
             */
            private String show_gift_preincome;
            private String fiexd_price_data;//一口价配置
            private String fixed_price_status;//一口价开关

            public String getIs_open_show_goods() {
                return is_open_show_goods;
            }

            public void setIs_open_show_goods(String is_open_show_goods) {
                this.is_open_show_goods = is_open_show_goods;
            }

            public String getList_fz_show() {
                return list_fz_show;
            }

            public void setList_fz_show(String list_fz_show) {
                this.list_fz_show = list_fz_show;
            }

            public String getList_go_home_show() {
                return list_go_home_show;
            }

            public void setList_go_home_show(String list_go_home_show) {
                this.list_go_home_show = list_go_home_show;
            }

            public String getList_default_show() {
                return list_default_show;
            }

            public void setList_default_show(String list_default_show) {
                this.list_default_show = list_default_show;
            }

            public String getList_price_show() {
                return list_price_show;
            }

            public void setList_price_show(String list_price_show) {
                this.list_price_show = list_price_show;
            }

            public String getList_salenum_show() {
                return list_salenum_show;
            }

            public void setList_salenum_show(String list_salenum_show) {
                this.list_salenum_show = list_salenum_show;
            }

            public String getList_display_show() {
                return list_display_show;
            }

            public void setList_display_show(String list_display_show) {
                this.list_display_show = list_display_show;
            }

            public String getList_goods_show() {
                return list_goods_show;
            }

            public void setList_goods_show(String list_goods_show) {
                this.list_goods_show = list_goods_show;
            }

            public String getList_selling_price_show() {
                return list_selling_price_show;
            }

            public void setList_selling_price_show(String list_selling_price_show) {
                this.list_selling_price_show = list_selling_price_show;
            }

            public String getList_line_price_show() {
                return list_line_price_show;
            }

            public void setList_line_price_show(String list_line_price_show) {
                this.list_line_price_show = list_line_price_show;
            }

            public String getList_goods_sales_show() {
                return list_goods_sales_show;
            }

            public void setList_goods_sales_show(String list_goods_sales_show) {
                this.list_goods_sales_show = list_goods_sales_show;
            }

            public String getList_goods_cart_show() {
                return list_goods_cart_show;
            }

            public void setList_goods_cart_show(String list_goods_cart_show) {
                this.list_goods_cart_show = list_goods_cart_show;
            }

            public String getList_goods_list_show() {
                return list_goods_list_show;
            }

            public void setList_goods_list_show(String list_goods_list_show) {
                this.list_goods_list_show = list_goods_list_show;
            }

            public String getList_search_tips() {
                return list_search_tips;
            }

            public void setList_search_tips(String list_search_tips) {
                this.list_search_tips = list_search_tips;
            }

            /**
             * Returns fixed_price_status as stored; it is not checked against fiexd_price_data,
             * which is held separately.
             */
            public String getFixed_price_status() {
                return fixed_price_status;
            }

            public void setFixed_price_status(String fixed_price_status) {
                this.fixed_price_status = fixed_price_status;
            }

            public String getFiexd_price_data() {
                return fiexd_price_data;
            }

            public void setFiexd_price_data(String fiexd_price_data) {
                this.fiexd_price_data = fiexd_price_data;
            }

            public String getShow_gift_preincome() {
                return show_gift_preincome;
            }

            public void setShow_gift_preincome(String show_gift_preincome) {
                this.show_gift_preincome = show_gift_preincome;
            }
        }

        /**
         * Shares its simple name with ForotherMainBean.DataBeanX.ProductListBean but is a
         * different class; code using both must qualify at least one name.
         */
        public static class ProductListBean {
            /**
             * Because the getter is isSupportAddCart and the setter is setSupportAddCart,
             * introspection sees a property named supportAddCart while the field is
             * isSupportAddCart; tools binding by field and tools binding by property look for
             * different names. It defaults to false.
             */
            private boolean isSupportAddCart;//是否支持购物车 true为支持
            private String product_id;
            private String name;
            private String image;
            private String category_id;// 商品分类ID
            /**
             * price, original_price and point_price are independent Strings; no price is derived
             * or compared here, so any discount figure is parsed and computed by the caller.
             */
            private String price;
            private String original_price;//市场价
            private String point_price;
            /**
             * A String, so a type code is compared as text, for example
             * "3".equals(getSpecial_product_type()), not with == against an int.
             */
            private String special_product_type;//特殊商品类型 0=普通商品，1=积分商品，2=限时特价，3=一口价
            /**
             * Null for any entry that never had it set, so readers check for null before showing
             * it.
             */
            private String signed_num;//签到项， 商品类型为签到项时有值

            public boolean isSupportAddCart() {
                return isSupportAddCart;
            }

            /**
             * The parameter name differs from the field name, so the assignment needs no this.
             * qualifier.
             */
            public void setSupportAddCart(boolean supportAddCart) {
                isSupportAddCart = supportAddCart;
            }

            public String getSpecial_product_type() {
                return special_product_type;
            }

            public void setSpecial_product_type(String special_product_type) {
                this.special_product_type = special_product_type;
            }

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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public void setOriginal_price(String original_price) {
                this.original_price = original_price;
            }

            public String getPoint_price() {
                return point_price;
            }

            public void setPoint_price(String point_price) {
                this.point_price = point_price;
            }

            public String getSigned_num() {
                return signed_num;
            }

            public void setSigned_num(String signed_num) {
                this.signed_num = signed_num;
            }
        }
    }
}
