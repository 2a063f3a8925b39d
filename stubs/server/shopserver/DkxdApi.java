// Stand-in for the shop server's "order for others" (order_forother) endpoints: receivers with the goods
// ordered for them, kept in the store under "forother" (groups, regions, pays, orders).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Registers five "order_forother" handlers, and all of them read and change the "forother" object
 * of ShopServer.data(): receiver groups, each holding a "detail" array of goods, together with
 * "regions", "pays", "orders" and a "next_no" counter. forother_lists returns two groups per page
 * and gives each one an id_str made of its detail ids joined by commas; editAddress finds a group
 * by that id_str. delImport, pay and save_order check their goods ids with knownIds. pay stores an
 * "FO" merge record, and save_order stores a "DK" order and removes the goods. Both draw their
 * numbers from the same next_no counter.
 */
class DkxdApi {

    /** Receivers per page of forother_lists. */
    static final int PAGE_SIZE = 2;

    static void register() {
        ShopServer.handle("order_forother", "forother_lists", DkxdApi::lists);
        ShopServer.handle("order_forother", "editAddress", DkxdApi::editAddress);
        ShopServer.handle("order_forother", "delImport", DkxdApi::delImport);
        ShopServer.handle("order_forother", "pay", DkxdApi::pay);
        ShopServer.handle("order_forother", "save_order", DkxdApi::saveOrder);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("forother");
    }

    private static JsonArray groups() {
        return store().getAsJsonArray("groups");
    }

    /** The receiver's key as the app sees it: its detail ids joined with ",". */
    private static String idStr(JsonObject group) {
        List<String> ids = new ArrayList<>();
        for (JsonElement d : group.getAsJsonArray("detail")) {
            ids.add(d.getAsJsonObject().get("id").getAsString());
        }
        return String.join(",", ids);
    }

    private static JsonObject findDetail(String id) {
        for (JsonElement g : groups()) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("detail")) {
                if (d.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return d.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The ids of a list joined by sep, or null when the list is empty or names an unknown goods id. */
    private static List<String> knownIds(String joined, String sep) {
        if (joined == null || joined.trim().isEmpty()) {
            return null;
        }
        List<String> ids = Arrays.asList(joined.split(sep));
        for (String id : ids) {
            if (findDetail(id) == null) {
                return null;
            }
        }
        return ids;
    }

    /** Removes the goods from their receivers; a receiver left with no goods goes too. */
    private static void removeDetails(List<String> ids) {
        for (Iterator<JsonElement> gi = groups().iterator(); gi.hasNext(); ) {
            JsonArray detail = gi.next().getAsJsonObject().getAsJsonArray("detail");
            detail.asList().removeIf(d -> ids.contains(d.getAsJsonObject().get("id").getAsString()));
            if (detail.size() == 0) {
                gi.remove();
            }
        }
    }

    private static JsonObject lists(ShopServer.Request req) {
        int page;
        try {
            page = Integer.parseInt(req.param("page"));
        } catch (NumberFormatException | NullPointerException e) {
            return ShopServer.error(1, "页码不正确");
        }
        if (page < 1) {
            return ShopServer.error(1, "页码不正确");
        }
        JsonArray all = groups();
        int quantity = 0;
        for (JsonElement g : all) {
            for (JsonElement d : g.getAsJsonObject().getAsJsonArray("detail")) {
                quantity += d.getAsJsonObject().get("quantity").getAsInt();
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            JsonObject g = all.get(i).getAsJsonObject().deepCopy();
            g.addProperty("id_str", idStr(all.get(i).getAsJsonObject()));
            data.add(g);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("all_quantity", quantity);
        msg.addProperty("all_count", all.size());
        msg.addProperty("next_page", page * PAGE_SIZE < all.size());
        msg.add("data", data);
        return ShopServer.ok(msg);
    }

    private static JsonObject editAddress(ShopServer.Request req) {
        JsonObject group = null;
        for (JsonElement g : groups()) {
            if (idStr(g.getAsJsonObject()).equals(req.param("id_str"))) {
                group = g.getAsJsonObject();
            }
        }
        if (group == null) {
            return ShopServer.error(1, "收货信息不存在");
        }
        for (String name : new String[]{"address_user", "address_tel", "address"}) {
            if (req.param(name) == null || req.param(name).trim().isEmpty()) {
                return ShopServer.error(1, "请填写完整的收货信息");
            }
        }
        JsonObject regions = store().getAsJsonObject("regions");
        String[] levels = {"province", "city", "county"};
        String parent = "0";
        for (String level : levels) {
            JsonArray region = regions.getAsJsonArray(String.valueOf(req.param(level)));
            if (region == null || !region.get(1).getAsString().equals(parent)) {
                return ShopServer.error(1, "所选地区不正确");
            }
            parent = req.param(level);
        }
        for (String name : new String[]{"address_user", "address_tel", "address"}) {
            group.addProperty(name, req.param(name));
        }
        for (String level : levels) {
            group.addProperty(level, req.param(level));
            group.addProperty(level + "_txt", regions.getAsJsonArray(req.param(level)).get(0).getAsString());
        }
        return ShopServer.ok("修改成功");
    }

    private static JsonObject delImport(ShopServer.Request req) {
        List<String> ids = knownIds(req.param("id"), ",");
        if (ids == null) {
            return ShopServer.error(1, "商品不存在");
        }
        removeDetails(ids);
        return ShopServer.ok("删除成功");
    }

    /** Merges the goods into one pending order for others: its number and what it holds. */
    private static JsonObject pay(ShopServer.Request req) {
        List<String> ids = knownIds(req.param("id"), ";");
        if (ids == null) {
            return ShopServer.error(1, "商品不存在");
        }
        BigDecimal total = BigDecimal.ZERO;
        int quantity = 0;
        for (String id : ids) {
            JsonObject d = findDetail(id);
            total = total.add(new BigDecimal(d.get("true_price").getAsString()).multiply(d.get("quantity").getAsBigDecimal()));
            quantity += d.get("quantity").getAsInt();
        }
        int no = store().get("next_no").getAsInt();
        store().addProperty("next_no", no + 1);
        JsonObject pay = new JsonObject();
        pay.addProperty("forother_no", "FO" + no);
        pay.addProperty("id_str", req.param("id"));
        pay.addProperty("quantity", quantity);
        pay.addProperty("total", total.setScale(2).toPlainString());
        store().getAsJsonArray("pays").add(pay);
        return ShopServer.ok(pay.deepCopy());
    }

    /** Turns the merged goods into an order: they leave the list; the reply is the order number. */
    private static JsonObject saveOrder(ShopServer.Request req) {
        String idStr = req.param("id_str");
        String forotherNo = req.param("forother_no");
        List<String> ids = knownIds(idStr, ";");
        if (ids == null) {
            return ShopServer.error(1, "商品不存在");
        }
        if (forotherNo != null && !forotherNo.isEmpty()) {
            boolean found = false;
            for (JsonElement p : store().getAsJsonArray("pays")) {
                JsonObject pay = p.getAsJsonObject();
                found |= pay.get("forother_no").getAsString().equals(forotherNo) && pay.get("id_str").getAsString().equals(idStr);
            }
            if (!found) {
                return ShopServer.error(1, "合并单不存在");
            }
        }
        int no = store().get("next_no").getAsInt();
        store().addProperty("next_no", no + 1);
        JsonObject order = new JsonObject();
        order.addProperty("order_no", "DK" + no);
        order.addProperty("forother_no", forotherNo == null ? "" : forotherNo);
        order.addProperty("id_str", idStr);
        store().getAsJsonArray("orders").add(order);
        removeDetails(ids);
        return ShopServer.ok("DK" + no);
    }
}
