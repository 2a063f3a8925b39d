/*
 * Holds one page of receivers and their goods, together with the page's totals, as data read
 * through getters. DataBean groups a receiver's name, phone and address parts with a DetailBean
 * list of the goods ordered for them. The check flags on both levels are the only fields with
 * setters, so they are the only state a caller can change here.
 */
package com.taltalix.m.bean;

import java.util.List;

public class ForotherListsBean {

    /**
     * all_quantity and all_count are kept as strings, so a caller doing sums must parse them and
     * handle null or non-numeric text.
     */
    private String all_quantity;
    private String all_count;
    /**
     * A boolean field defaults to false, so a page that never sets next_page reads as the last
     * page.
     */
    private boolean next_page;
    /**
     * getData returns this list object itself, not a copy, and it is null if never set.
     */
    private List<DataBean> data;

    public String getAll_quantity() {
        return all_quantity;
    }

    public String getAll_count() {
        return all_count;
    }

    public boolean isNext_page() {
        return next_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One receiver with the goods ordered for them; check is the screen's own flag. */
    public static class DataBean {
        private String id_str;
        private String address_user;
        private String address_tel;
        private String address;
        private String province_txt;
        private String city_txt;
        private String county_txt;
        /**
         * check starts false and changes only through setCheck. It is not linked to the check
         * flags of the DetailBean rows below it.
         */
        private boolean check;
        private List<DetailBean> detail;

        public String getId_str() {
            return id_str;
        }

        public String getAddress_user() {
            return address_user;
        }

        public String getAddress_tel() {
            return address_tel;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince_txt() {
            return province_txt;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public String getCounty_txt() {
            return county_txt;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {
            private String id;
            private String image;
            private String name;
            private String sku_name;
            private String quantity;
            private String true_price;
            /**
             * A per-item flag with the same default and setter as the receiver's. Nothing here
             * keeps the two levels in step.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSku_name() {
                return sku_name;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getTrue_price() {
                return true_price;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
