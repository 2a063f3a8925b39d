package com.taltalix.m.bean;

import java.util.List;

/**
 * A customer's pick-up code: who it belongs to, the arrived goods (order_list) and the goods not
 * yet arrived (more_orders) (err_msg of selffetch_order_info).
 */
public class SelffetchOrderBean {

    private OrderUserBean order_user;
    private List<OrderListBean> order_list;
    private List<OrderListBean> more_orders;

    public OrderUserBean getOrder_user() {
        return order_user;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public List<OrderListBean> getMore_orders() {
        return more_orders;
    }

    public static class OrderUserBean {
        private String nickname;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class OrderListBean {
        private String id;
        private String order_no;
        private String name;
        private String image;
        private String sku_name;
        private String pro_num;
        /** Client-side row kind: "1"/"-1" arrived, "2"/"-2" not yet arrived. */
        private String type;
        /** Client-side group header, set on the first row of each group. */
        private String title;
        /** Client-side; rows start unchecked. */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPro_num() {
            return pro_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
