// Stand-in for the shop server's community-leader endpoints: shipments arriving at the leader, the
// leader's orders and the customers' pick-ups (see ShopServer; records in "community" of shop-data.json).
package shopserver;

import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Registers handlers that work on the "community" object: shipments, orders, pickups and
 * page_size. An order line's send_status moves from "2" to "3" (arrived) through batchArrive or
 * orderArrive, then to "4" (picked up) through pickUp. An order's community_status goes from "1"
 * to "2" once it is paid and every line has reached at least 3. It goes to "3", with status
 * "complete", once every line is at 4. After batchArrive marks a shipment confirmed,
 * arriveProducts and any later batchArrive for that shipment return error 1002. selffetchInfo
 * removes a trailing "_1" from the pickup code. It then splits the lines not yet picked up from
 * that customer's paid orders into arrived and on-the-way lists.
 */
class GroupApi {

    static void register() {
        ShopServer.handle("community_leader", "get_user_arrive_products", GroupApi::arriveProducts);
        ShopServer.handle("community_leader", "batch_set_community_product_status", GroupApi::batchArrive);
        ShopServer.handle("community_leader", "get_community_order_list", GroupApi::orderList);
        ShopServer.handle("community_leader", "set_community_status", GroupApi::orderArrive);
        ShopServer.handle("order", "selffetch_order_info", GroupApi::selffetchInfo);
        ShopServer.handle("community_leader", "set_community_product_status", GroupApi::pickUp);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("community");
    }

    private static String trimToEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static JsonObject shipment(String code) {
        return ShopServer.find(store().getAsJsonArray("shipments"), "code", trimToEmpty(code));
    }

    /** The products of a shipment that is still waiting for the leader's check. */
    private static JsonObject arriveProducts(ShopServer.Request req) {
        JsonObject shipment = shipment(req.param("code"));
        if (shipment == null) {
            return ShopServer.error(1001, "发货单不存在");
        }
        if (shipment.get("confirmed").getAsBoolean()) {
            return ShopServer.error(1002, "该发货单已确认到货");
        }
        JsonObject reply = shipment.deepCopy();
        reply.remove("confirmed");
        reply.remove("code");
        return ShopServer.ok(reply);
    }

    /**
     * The checked products (JSON [{product_id, sku_id}]) have arrived: their shipped order lines
     * become "to pick up"; an order whose lines all arrived becomes "arrived". The rest go back.
     */
    private static JsonObject batchArrive(ShopServer.Request req) {
        JsonObject shipment = shipment(req.param("code"));
        if (shipment == null) {
            return ShopServer.error(1001, "发货单不存在");
        }
        if (shipment.get("confirmed").getAsBoolean()) {
            return ShopServer.error(1002, "该发货单已确认到货");
        }
        JsonArray checked;
        try {
            checked = JsonParser.parseString(trimToEmpty(req.param("products"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return ShopServer.error(1003, "商品参数错误");
        }
        int received = 0;
        for (JsonElement c : checked) {
            String productId = str(c.getAsJsonObject(), "product_id");
            String skuId = str(c.getAsJsonObject(), "sku_id");
            boolean inShipment = false;
            for (JsonElement item : shipment.getAsJsonArray("list")) {
                JsonObject i = item.getAsJsonObject();
                inShipment |= str(i, "product_id").equals(productId) && str(i, "sku_id").equals(skuId);
            }
            if (!inShipment) {
                return ShopServer.error(1004, "商品不在该发货单中");
            }
            received++;
            for (JsonElement o : store().getAsJsonArray("orders")) {
                for (JsonElement p : o.getAsJsonObject().getAsJsonArray("order_product_list")) {
                    JsonObject line = p.getAsJsonObject();
                    if (str(line, "product_id").equals(productId) && str(line, "sku_id").equals(skuId)
                            && str(line, "send_status").equals("2")) {
                        line.addProperty("send_status", "3");
                        line.addProperty("product_arrive_time", now());
                    }
                }
                markArrivedIfAll(o.getAsJsonObject());
            }
        }
        shipment.addProperty("confirmed", true);
        int returned = shipment.getAsJsonArray("list").size() - received;
        return ShopServer.ok("确认到货成功：" + received + "种商品收货，" + returned + "种商品退还");
    }

    private static void markArrivedIfAll(JsonObject order) {
        if (!str(order, "community_status").equals("1") || str(order, "status").equals("unpay")) {
            return;
        }
        for (JsonElement p : order.getAsJsonArray("order_product_list")) {
            if (Integer.parseInt(str(p.getAsJsonObject(), "send_status")) < 3) {
                return;
            }
        }
        order.addProperty("community_status", "2");
    }

    /**
     * One page of orders, newest first: type filters the status unless "all", order_no matches a
     * part of the number, start_date alone means that day, start/end dates bound the paid day.
     */
    private static JsonObject orderList(ShopServer.Request req) {
        String type = trimToEmpty(req.param("type"));
        String orderNo = trimToEmpty(req.param("order_no"));
        String start = trimToEmpty(req.param("start_date"));
        String end = trimToEmpty(req.param("end_date"));
        if (!start.isEmpty() && end.isEmpty()) {
            end = start;
        }
        int page;
        try {
            page = Integer.parseInt(trimToEmpty(req.param("page")));
        } catch (NumberFormatException e) {
            return ShopServer.error(1005, "页码错误");
        }
        int size = store().get("page_size").getAsInt();
        JsonArray all = new JsonArray();
        for (JsonElement e : store().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            String day = str(o, "paid_time").split(" ")[0];
            if ((type.equals("all") || str(o, "status").equals(type))
                    && str(o, "order_no").contains(orderNo)
                    && (start.isEmpty() || day.compareTo(start) >= 0)
                    && (end.isEmpty() || day.compareTo(end) <= 0)) {
                all.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < all.size() && i < page * size; i++) {
            list.add(all.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("next_page", page * size < all.size());
        reply.add("order_list", list);
        return ShopServer.ok(reply);
    }

    /** The leader confirms that every product of a paid order has arrived. */
    private static JsonObject orderArrive(ShopServer.Request req) {
        JsonObject order = ShopServer.find(store().getAsJsonArray("orders"), "order_no", trimToEmpty(req.param("order_no")));
        if (order == null) {
            return ShopServer.error(1006, "订单不存在");
        }
        if (str(order, "status").equals("unpay")) {
            return ShopServer.error(1007, "订单未付款");
        }
        if (!str(order, "community_status").equals("1")) {
            return ShopServer.error(1008, "订单已确认到货");
        }
        for (JsonElement p : order.getAsJsonArray("order_product_list")) {
            JsonObject line = p.getAsJsonObject();
            if (Integer.parseInt(str(line, "send_status")) < 3) {
                line.addProperty("send_status", "3");
                line.addProperty("product_arrive_time", now());
            }
        }
        order.addProperty("community_status", "2");
        return ShopServer.ok("确认到货成功");
    }

    /** The pick-up code without the "_1" that the order screen appends when it copies the code. */
    private static String pickupCode(String code) {
        code = trimToEmpty(code);
        return code.endsWith("_1") ? code.substring(0, code.length() - 2) : code;
    }

    /** A customer's goods at the leader: arrived (order_list) and still on the way (more_orders). */
    private static JsonObject selffetchInfo(ShopServer.Request req) {
        String code = pickupCode(req.param("code"));
        if (code.isEmpty()) {
            return ShopServer.error(1009, "请输入取货码");
        }
        JsonObject user = ShopServer.find(store().getAsJsonArray("pickups"), "code", code);
        if (user == null) {
            return ShopServer.error(1010, "取货码不存在");
        }
        JsonArray arrived = new JsonArray();
        JsonArray onTheWay = new JsonArray();
        for (JsonElement e : store().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "pickup_code").equals(code) || str(o, "status").equals("unpay")) {
                continue;
            }
            for (JsonElement p : o.getAsJsonArray("order_product_list")) {
                JsonObject line = p.getAsJsonObject();
                int status = Integer.parseInt(str(line, "send_status"));
                if (status == 4) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", str(line, "id"));
                row.addProperty("order_no", str(o, "order_no"));
                row.addProperty("name", str(line, "name"));
                row.addProperty("image", str(line, "image"));
                JsonArray sku = line.getAsJsonArray("sku_data_arr");
                row.addProperty("sku_name", sku.size() > 0 ? str(sku.get(0).getAsJsonObject(), "value") : "");
                row.addProperty("pro_num", str(line, "pro_num"));
                (status == 3 ? arrived : onTheWay).add(row);
            }
        }
        JsonObject reply = new JsonObject();
        JsonObject orderUser = new JsonObject();
        orderUser.addProperty("nickname", str(user, "nickname"));
        orderUser.addProperty("phone", str(user, "phone"));
        reply.add("order_user", orderUser);
        reply.add("order_list", arrived);
        reply.add("more_orders", onTheWay);
        return ShopServer.ok(reply);
    }

    /**
     * The customer takes the arrived goods with these ids (ids[0], ids[1], ...): they become done;
     * an order whose goods are all done is picked up and complete.
     */
    private static JsonObject pickUp(ShopServer.Request req) {
        if (ShopServer.find(store().getAsJsonArray("orders"), "order_no", trimToEmpty(req.param("order_no"))) == null) {
            return ShopServer.error(1006, "订单不存在");
        }
        JsonArray lines = new JsonArray();
        for (int i = 0; req.param("ids[" + i + "]") != null; i++) {
            JsonObject line = null;
            for (JsonElement o : store().getAsJsonArray("orders")) {
                for (JsonElement p : o.getAsJsonObject().getAsJsonArray("order_product_list")) {
                    if (str(p.getAsJsonObject(), "id").equals(req.param("ids[" + i + "]"))) {
                        line = p.getAsJsonObject();
                    }
                }
            }
            if (line == null) {
                return ShopServer.error(1011, "商品不存在");
            }
            if (!str(line, "send_status").equals("3")) {
                return ShopServer.error(1012, "商品未到货");
            }
            lines.add(line);
        }
        if (lines.size() == 0) {
            return ShopServer.error(1013, "请选择要自提的商品");
        }
        for (JsonElement l : lines) {
            l.getAsJsonObject().addProperty("send_status", "4");
            l.getAsJsonObject().addProperty("product_receive_time", now());
        }
        for (JsonElement e : store().getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean done = true;
            for (JsonElement p : o.getAsJsonObject().getAsJsonArray("order_product_list")) {
                done &= str(p.getAsJsonObject(), "send_status").equals("4");
            }
            if (done) {
                o.addProperty("community_status", "3");
                o.addProperty("status", "complete");
            }
        }
        return ShopServer.ok("自提成功，共" + lines.size() + "件商品");
    }
}
