// Stand-in for the shop server's list endpoints: the user's order list (over the orders in "order"),
// logistics traces, fans and the shopping cart (records in "lists" of shop-data.json; see ShopServer).
package shopserver;

import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Registers handlers for the order list, logistics traces, fans and the cart. orderList reads
 * "order"."orders" instead of this file's "lists" store, maps type to status codes and returns
 * pages of five rows built by row(). In each row, all_total is the sum of price times pro_num, and
 * amount is all_total minus true_total, never below zero. A logistics record matches only when
 * both order_no and id_str are equal. cartQuantity parses its limits with number(), and a missing
 * quantity becomes -1, so it fails the minimum check.
 */
class ListApi {

    static final int PAGE_SIZE = 5;

    static void register() {
        ShopServer.handle("order_new", "user_all", ListApi::orderList);
        ShopServer.handle("express", "get_logistics_trace", ListApi::logisticsTrace);
        ShopServer.handle("my", "myFansMember", ListApi::fans);
        ShopServer.handle("cart", "cart_list", ListApi::cartList);
        ShopServer.handle("cart", "quantity", ListApi::cartQuantity);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("lists");
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * order_new/user_all: page (PAGE_SIZE rows) of the orders stored in "order"."orders" whose status
     * fits type: all, unpay (1), unsend (2), send (3) or complete (4 done, 7 received), each as a list row
     * made from its detail record; {next_page, order_list}.
     */
    private static JsonObject orderList(ShopServer.Request req) {
        String type = req.param("type") == null ? "all" : req.param("type");
        int[] statuses;
        switch (type) {
            case "all":
                statuses = null;
                break;
            case "unpay":
                statuses = new int[]{1};
                break;
            case "unsend":
                statuses = new int[]{2};
                break;
            case "send":
                statuses = new int[]{3};
                break;
            case "complete":
                statuses = new int[]{4, 7};
                break;
            default:
                return ShopServer.error(1001, "订单类型错误");
        }
        int page = Math.max(1, number(req.param("page") == null ? "" : req.param("page"), 1));
        JsonObject orderData = ShopServer.data().getAsJsonObject("order");
        JsonArray rows = new JsonArray();
        int matched = 0;
        for (JsonElement item : orderData.getAsJsonArray("orders")) {
            JsonObject detail = item.getAsJsonObject().getAsJsonObject("detail");
            int status = detail.getAsJsonObject("order").get("status").getAsInt();
            boolean fits = statuses == null;
            for (int i = 0; statuses != null && i < statuses.length; i++) {
                fits |= statuses[i] == status;
            }
            if (!fits) {
                continue;
            }
            if (matched >= (page - 1) * PAGE_SIZE && matched < page * PAGE_SIZE) {
                rows.add(row(detail, orderData.getAsJsonObject("forother")));
            }
            matched++;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("next_page", matched > page * PAGE_SIZE);
        reply.add("order_list", rows);
        return ShopServer.ok(reply);
    }

    /** The list row of an order detail record: its order fields, store, products, buttons and sums. */
    private static JsonObject row(JsonObject detail, JsonObject forother) {
        JsonObject order = detail.getAsJsonObject("order");
        JsonObject row = new JsonObject();
        for (String key : new String[]{"order_id", "order_no", "order_no_txt", "verify_image_code", "data_id",
                "data_item_id", "data_tuan_item_id", "product_id"}) {
            row.addProperty(key, str(order, key));
        }
        row.addProperty("statusName", detail.has("statusName") ? str(detail, "statusName") : str(order, "statusName"));
        row.addProperty("is_live_order", order.has("is_live_order") ? str(order, "is_live_order") : "0");
        row.addProperty("type_name", "");
        row.addProperty("comment_btn", "");
        String forotherNo = str(order, "forother_no");
        if (!forotherNo.isEmpty()) {
            row.addProperty("forother_no", forotherNo);
            JsonArray addresses = forother == null ? null : forother.getAsJsonArray(forotherNo);
            row.addProperty("all_count", addresses == null ? 0 : addresses.size());
        }
        JsonObject store = detail.getAsJsonObject("store");
        row.addProperty("store", store == null ? "" : str(store, "name"));
        row.addProperty("store_logo", store == null ? "" : str(store, "logo"));
        JsonArray products = detail.has("product_list") ? detail.getAsJsonArray("product_list") : new JsonArray();
        BigDecimal allTotal = BigDecimal.ZERO;
        for (JsonElement p : products) {
            allTotal = allTotal.add(new BigDecimal(str(p.getAsJsonObject(), "price"))
                    .multiply(new BigDecimal(str(p.getAsJsonObject(), "pro_num"))));
        }
        BigDecimal total = new BigDecimal(str(detail, "true_total"));
        row.addProperty("all_total", allTotal.setScale(2).toPlainString());
        row.addProperty("amount", allTotal.subtract(total).max(BigDecimal.ZERO).setScale(2).toPlainString());
        row.addProperty("total", total.setScale(2).toPlainString());
        row.add("order_product_list", products.deepCopy());
        row.add("button_arr", detail.has("button_arr") ? detail.get("button_arr").deepCopy() : new JsonArray());
        return row;
    }

    /**
     * express/get_logistics_trace: the shipments stored in "lists"."logistics" for order_no and id_str
     * ("" = the whole order), as {data: {productlogistics: [...]}}.
     */
    private static JsonObject logisticsTrace(ShopServer.Request req) {
        String orderNo = req.param("order_no") == null ? "" : req.param("order_no");
        String idStr = req.param("id_str") == null ? "" : req.param("id_str");
        for (JsonElement item : store().getAsJsonArray("logistics")) {
            JsonObject record = item.getAsJsonObject();
            if (str(record, "order_no").equals(orderNo) && str(record, "id_str").equals(idStr)) {
                JsonObject data = new JsonObject();
                data.add("productlogistics", record.get("productlogistics").deepCopy());
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return ShopServer.ok(reply);
            }
        }
        return ShopServer.error(1001, "没有该订单的物流信息");
    }

    /** my/myFansMember: the whole reply is read by the app, err_msg {fans_list: [...]}. */
    private static JsonObject fans(ShopServer.Request req) {
        JsonObject reply = new JsonObject();
        reply.add("fans_list", store().getAsJsonArray("fans").deepCopy());
        return ShopServer.ok(reply);
    }

    /** cart/cart_list: the stored cart lines. */
    private static JsonObject cartList(ShopServer.Request req) {
        JsonObject reply = new JsonObject();
        reply.add("cart_list", store().getAsJsonArray("cart").deepCopy());
        return ShopServer.ok(reply);
    }

    /**
     * cart/quantity: sets pro_num of the cart line pigcms_id to quantity, which must be at least 1 and
     * buy_limit, at most the stock (quantity) and, when above 0, buy_quantity.
     */
    private static JsonObject cartQuantity(ShopServer.Request req) {
        JsonObject line = null;
        for (JsonElement item : store().getAsJsonArray("cart")) {
            if (str(item.getAsJsonObject(), "pigcms_id").equals(req.param("pigcms_id"))) {
                line = item.getAsJsonObject();
            }
        }
        if (line == null) {
            return ShopServer.error(1001, "购物车中没有该商品");
        }
        int quantity = number(req.param("quantity") == null ? "" : req.param("quantity"), -1);
        int buyQuantity = number(str(line, "buy_quantity"), 0);
        if (quantity < Math.max(1, number(str(line, "buy_limit"), 0))) {
            return ShopServer.error(1002, "购买数量不能少于起购数量");
        }
        if (quantity > number(str(line, "quantity"), 0)) {
            return ShopServer.error(1003, "库存不足");
        }
        if (buyQuantity > 0 && quantity > buyQuantity) {
            return ShopServer.error(1004, "超过限购数量");
        }
        line.addProperty("pro_num", String.valueOf(quantity));
        return ShopServer.ok("修改成功");
    }
}
