// Stand-in for the shop server's order detail, order action, pay and "order for others" detail endpoints,
// kept in the store under "order" (orders, forother groups, the user's balance and pay password).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class OrderApi {

    /** Shipment groups per page of forother_main, and products per page inside a group. */
    static final int GROUP_PAGE = 2;
    static final int PRODUCT_PAGE = 2;

    static void register() {
        ShopServer.handle("order_new", "detail", OrderApi::detail);
        ShopServer.handle("order", "get_virtual_qrcode", OrderApi::qrcode);
        ShopServer.handle("order", "cancel", req -> change(req, "取消成功", 5, "已取消", "订单已取消", new String[][]{{"删除订单", "8"}}, 0, 1));
        ShopServer.handle("order", "receive", req -> change(req, "确认收货成功", 7, "已收货", "确认收货后可完成交易", new String[][]{{"交易完成", "7"}, {"评价", "6"}}, 3));
        ShopServer.handle("order", "complete", req -> change(req, "交易完成", 4, "交易完成", "感谢您的购买", new String[][]{{"评价", "6"}, {"删除订单", "8"}}, 7));
        ShopServer.handle("order", "del_order", OrderApi::delete);
        ShopServer.handle("order_new", "save", OrderApi::pay);
        ShopServer.handle("order_new", "forother_detail", OrderApi::forotherDetail);
        ShopServer.handle("order_new", "forother_main", OrderApi::forotherMain);
        ShopServer.handle("order_new", "forother_product", OrderApi::forotherProduct);
        ShopServer.handle("order_new", "forother_receive", OrderApi::forotherReceive);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("order");
    }

    private static JsonObject find(String orderNo) {
        return ShopServer.find(store().getAsJsonArray("orders"), "order_no", orderNo);
    }

    private static JsonObject orderOf(JsonObject record) {
        return record.getAsJsonObject("detail").getAsJsonObject("order");
    }

    /** The detail reply of an order: its stored detail, its write-off codes, its verify code image and the balance. */
    private static JsonObject detailOf(JsonObject record) {
        JsonObject msg = record.getAsJsonObject("detail").deepCopy();
        msg.add("write_off_code", record.has("write_off_code") ? record.get("write_off_code") : new JsonArray());
        if (record.has("verify_code")) {
            msg.getAsJsonObject("order").addProperty("verify_image_code", ShopServer.qrImage(record.get("verify_code").getAsString()));
        }
        msg.addProperty("balance_cash", store().get("balance").getAsString());
        return msg;
    }

    private static JsonObject detail(ShopServer.Request req) {
        JsonObject record = find(req.param("order_no"));
        if (record == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        if (record.has("forother_no")) {
            return ShopServer.error(1000, "代客下单订单请在代客下单详情中查看");
        }
        return ShopServer.ok(detailOf(record));
    }

    /** code_type "0": the QR of an order number; "1": the QR of a write-off code. */
    private static JsonObject qrcode(ShopServer.Request req) {
        String id = req.param("id_str");
        boolean known = false;
        if ("0".equals(req.param("code_type"))) {
            known = find(id) != null;
        } else if ("1".equals(req.param("code_type"))) {
            for (JsonElement e : store().getAsJsonArray("orders")) {
                JsonObject record = e.getAsJsonObject();
                if (record.has("write_off_code")) {
                    for (JsonElement c : record.getAsJsonArray("write_off_code")) {
                        known |= c.getAsJsonObject().get("card_no").getAsString().equals(id);
                    }
                }
            }
        }
        return known ? ShopServer.ok(ShopServer.qrImage(id)) : ShopServer.error(1000, "核销码不存在");
    }

    private static void setStatus(JsonObject record, int status, String name, String tips, String[][] buttons) {
        JsonObject order = orderOf(record);
        order.addProperty("status", status);
        order.addProperty("statusName", name);
        order.addProperty("statusTips", tips);
        JsonArray arr = new JsonArray();
        for (String[] b : buttons) {
            JsonObject button = new JsonObject();
            button.addProperty("name", b[0]);
            button.addProperty("type", b[1]);
            arr.add(button);
        }
        record.getAsJsonObject("detail").add("button_arr", arr);
        if (record.getAsJsonObject("detail").has("statusName")) {
            record.getAsJsonObject("detail").addProperty("statusName", name);
            record.getAsJsonObject("detail").addProperty("statusTips", tips);
        }
    }

    /** Moves an order from one of the given statuses to a new one; other statuses answer an error. */
    private static JsonObject change(ShopServer.Request req, String done, int status, String name, String tips, String[][] buttons, int... from) {
        JsonObject record = find(req.param("order_no"));
        if (record == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        int current = orderOf(record).get("status").getAsInt();
        for (int f : from) {
            if (f == current) {
                setStatus(record, status, name, tips, buttons);
                return ShopServer.ok(done);
            }
        }
        return ShopServer.error(1000, "当前订单状态不能进行此操作");
    }

    /** Only cancelled (5) or finished (4) orders can be deleted. */
    private static JsonObject delete(ShopServer.Request req) {
        JsonObject record = find(req.param("order_no"));
        if (record == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        int status = orderOf(record).get("status").getAsInt();
        if (status != 4 && status != 5) {
            return ShopServer.error(1000, "该订单不能删除");
        }
        store().getAsJsonArray("orders").remove(record);
        return ShopServer.ok("删除成功");
    }

    private static void paid(JsonObject record) {
        setStatus(record, 2, "待发货", "商家正在备货", new String[0][]);
    }

    /**
     * order_new/save: pays an unpaid order with payType. weixin/alipay answer what the app hands to the
     * pay SDK (the order stays unpaid until the SDK pays; an order of 0.00 is paid at once, err_dom
     * "not_pay"); balance checks the password and the balance;
     * offline and test pay at once. An order of another shop answers 30001 with err_dom "2"; an order
     * no longer unpaid answers 1230.
     */
    private static JsonObject pay(ShopServer.Request req) {
        JsonObject record = find(req.param("orderNo"));
        if (record == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        if (record.has("shop_id")) {
            JsonObject reply = ShopServer.error(30001, record.get("shop_id").getAsString());
            reply.addProperty("err_dom", "2");
            return reply;
        }
        int status = orderOf(record).get("status").getAsInt();
        if (status != 0 && status != 1) {
            return ShopServer.error(1230, "订单已支付或已关闭");
        }
        String type = String.valueOf(req.param("payType"));
        String orderNo = req.param("orderNo");
        String total = record.getAsJsonObject("detail").get("true_total").getAsString();
        JsonObject msg = new JsonObject();
        if ((type.equals("weixin") || type.equals("alipay")) && new BigDecimal(total).signum() == 0) {
            // nothing to pay: the order is paid at once and the reply says so
            paid(record);
            JsonObject reply = ShopServer.ok("无需支付");
            reply.addProperty("err_dom", "not_pay");
            return reply;
        }
        switch (type) {
            case "weixin":
                msg.addProperty("return_url", "https://shop.example/pay/return?order_no=" + orderNo);
                msg.addProperty("mch_id", "1900000109");
                msg.addProperty("partner_id", "1900000109");
                JsonObject config = new JsonObject();
                config.addProperty("appid", "wx_app_id");
                config.addProperty("partnerid", "1900000109");
                config.addProperty("prepayid", "wx" + orderNo);
                config.addProperty("packageval", "Sign=WXPay");
                config.addProperty("noncestr", "n" + orderNo);
                config.addProperty("timestamp", "1765000000");
                config.addProperty("sign", "SIGN" + orderNo);
                msg.add("appPayconfig", config);
                return ShopServer.ok(msg);
            case "alipay":
                msg.addProperty("return_url", "https://shop.example/pay/return?order_no=" + orderNo);
                msg.addProperty("result", "app_id=2021000&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + total + "\"}&sign=SIGN");
                return ShopServer.ok(msg);
            case "balance":
                String password = req.param("password");
                if (password == null || password.isEmpty() || "null".equals(password)) {
                    return ShopServer.error(1001, "请输入支付密码");
                }
                if (!password.equals(store().get("pay_password").getAsString())) {
                    return ShopServer.error(1002, "支付密码错误");
                }
                BigDecimal balance = new BigDecimal(store().get("balance").getAsString());
                if (balance.compareTo(new BigDecimal(total)) < 0) {
                    return ShopServer.error(1003, "余额不足");
                }
                store().addProperty("balance", balance.subtract(new BigDecimal(total)).toPlainString());
                paid(record);
                return ShopServer.ok("支付成功");
            case "offline":
                paid(record);
                msg.addProperty("order_no", orderNo);
                return ShopServer.ok(msg);
            case "test":
                paid(record);
                return ShopServer.ok("https://shop.example/pay/return?order_no=" + orderNo);
            default:
                return ShopServer.error(1000, "不支持的支付方式");
        }
    }

    private static JsonObject forotherRecord(String orderNo) {
        JsonObject record = find(orderNo);
        return record != null && record.has("forother_no") ? record : null;
    }

    private static JsonArray groups(String forotherNo) {
        JsonObject all = store().getAsJsonObject("forother");
        return forotherNo != null && all.has(forotherNo) ? all.getAsJsonArray(forotherNo) : null;
    }

    private static JsonObject forotherDetail(ShopServer.Request req) {
        JsonObject record = forotherRecord(req.param("order_no"));
        if (record == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        return ShopServer.ok(detailOf(record));
    }

    /** One page (PRODUCT_PAGE) of a group's products. */
    private static JsonObject productPage(JsonObject group, int page) {
        JsonArray products = group.getAsJsonArray("products");
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PRODUCT_PAGE; i < Math.min(products.size(), page * PRODUCT_PAGE); i++) {
            data.add(products.get(i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("next_page", page * PRODUCT_PAGE < products.size());
        list.addProperty("current_page", page);
        list.add("data", data);
        return list;
    }

    /** Whether a group is in a tab: 0 all, 1 not shipped, 2 partly shipped, 3 to receive, 4 received, 5 refunded. */
    private static boolean inTab(JsonObject group, int type) {
        int pk = group.get("is_package").getAsInt();
        switch (type) {
            case 0:
                return true;
            case 1:
                return pk == 0;
            case 2:
                return pk == 2;
            case 3:
                return pk == 1;
            case 4:
                return pk == 3;
            case 5:
                return "1".equals(group.get("is_refund").getAsString());
            default:
                return false;
        }
    }

    private static JsonObject forotherMain(ShopServer.Request req) {
        JsonArray all = groups(req.param("forother_no"));
        if (all == null) {
            return ShopServer.error(1000, "订单不存在");
        }
        int page;
        int type;
        try {
            page = Integer.parseInt(req.param("page"));
            type = Integer.parseInt(req.param("type"));
        } catch (NumberFormatException | NullPointerException e) {
            return ShopServer.error(1000, "参数错误");
        }
        String search = req.param("search_content");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject g = e.getAsJsonObject();
            boolean match = search == null || search.isEmpty() || "null".equals(search)
                    || g.get("address_user").getAsString().contains(search) || g.get("address_tel").getAsString().contains(search);
            if (match && inTab(g, type)) {
                hits.add(g);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * GROUP_PAGE; i >= 0 && i < Math.min(hits.size(), page * GROUP_PAGE); i++) {
            JsonObject row = hits.get(i).deepCopy();
            row.remove("products");
            row.add("product_list", productPage(hits.get(i), 1));
            data.add(row);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", page * GROUP_PAGE < hits.size());
        msg.addProperty("count", hits.size());
        msg.add("data", data);
        return ShopServer.ok(msg);
    }

    private static JsonObject findGroup(String idStr) {
        for (java.util.Map.Entry<String, JsonElement> e : store().getAsJsonObject("forother").entrySet()) {
            for (JsonElement g : e.getValue().getAsJsonArray()) {
                if (g.getAsJsonObject().get("id_str").getAsString().equals(idStr)) {
                    return g.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject forotherProduct(ShopServer.Request req) {
        JsonObject group = findGroup(req.param("id_str"));
        if (group == null) {
            return ShopServer.error(1000, "收货信息不存在");
        }
        int page;
        try {
            page = Integer.parseInt(req.param("product_page"));
        } catch (NumberFormatException | NullPointerException e) {
            return ShopServer.error(1000, "页码不正确");
        }
        return ShopServer.ok(productPage(group, page));
    }

    /** Receipt of one shipment (a group that is shipped: 1 or 3); once every group is received the order is. */
    private static JsonObject forotherReceive(ShopServer.Request req) {
        JsonObject record = forotherRecord(req.param("order_no"));
        JsonObject group = findGroup(req.param("id_str"));
        JsonArray all = record == null ? null : groups(record.get("forother_no").getAsString());
        if (all == null || group == null || !all.contains(group)) {
            return ShopServer.error(1000, "收货信息不存在");
        }
        int pk = group.get("is_package").getAsInt();
        if ((pk != 1 && pk != 3) || "1".equals(group.get("received").getAsString())) {
            return ShopServer.error(1000, "该包裹不能确认收货");
        }
        group.addProperty("received", "1");
        group.addProperty("is_package", 3);
        boolean allReceived = true;
        for (JsonElement g : all) {
            allReceived &= "1".equals(g.getAsJsonObject().get("received").getAsString());
        }
        if (allReceived) {
            setStatus(record, 7, "已收货", "全部包裹已确认收货", new String[][]{{"交易完成", "7"}});
        }
        return ShopServer.ok("确认收货成功");
    }
}
