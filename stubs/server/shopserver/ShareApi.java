// Stand-in for the shop server's share, account and activity-list endpoints (see ShopServer).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

class ShareApi {

    static final int PAGE_SIZE = 6;

    static void register() {
        ShopServer.handle("ucenter", "share_info", req -> posterMsg());
        ShopServer.handle("qrcode", "get_download_qrcode", ShareApi::qrcode);
        ShopServer.handle("goods", "copyLink", ShareApi::copyLink);
        ShopServer.handle("activity", "get_activity_list", ShareApi::activityList);
        ShopServer.handle("drp_ucenter", "set_store_bank", ShareApi::setStoreBank);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("share");
    }

    /** The signed-in user's nickname and avatar, and the three newest products. */
    private static JsonObject posterMsg() {
        JsonObject user = ShopServer.data().getAsJsonObject("user");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement e : store().getAsJsonArray("products")) {
            products.add(e.getAsJsonObject());
        }
        products.sort((a, b) -> Long.compare(b.get("add_time").getAsLong(), a.get("add_time").getAsLong()));
        JsonArray newest = new JsonArray();
        for (JsonObject p : products.subList(0, Math.min(3, products.size()))) {
            JsonObject item = new JsonObject();
            item.add("product_id", p.get("product_id"));
            item.add("name", p.get("name"));
            item.add("image", p.get("image"));
            item.add("price", p.get("price"));
            newest.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.add("nickname", user.get("nickname"));
        msg.add("avatar", user.get("avatar"));
        msg.add("new_products", newest);
        return ShopServer.ok(msg);
    }

    /** The text of the share link for a page path and its parameters. */
    static String shareLink(String path, String id, String type, String activityType) {
        StringBuilder link = new StringBuilder(store().get("share_host").getAsString()).append('/').append(path);
        char sep = '?';
        String[][] params = {{"id", id}, {"type", type}, {"activity_type", activityType}};
        for (String[] p : params) {
            if (p[1] != null && !p[1].isEmpty()) {
                link.append(sep).append(p[0]).append('=').append(encode(p[1]));
                sep = '&';
            }
        }
        return link.toString();
    }

    /** Makes the QR code of the share link and answers it as a data URL of its PNG. */
    private static JsonObject qrcode(ShopServer.Request req) {
        String path = req.param("path");
        if (path == null || path.isEmpty()) {
            return ShopServer.error(1000, "缺少页面路径");
        }
        String text = shareLink(path, req.param("id"), req.param("type"), req.param("activity_type"));
        return ShopServer.ok(ShopServer.qrImage(text));
    }

    private static JsonObject copyLink(ShopServer.Request req) {
        String id = req.param("id");
        for (JsonElement e : store().getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) {
                JsonObject msg = new JsonObject();
                msg.addProperty("link", shareLink("pages/product/details", id, null, null));
                msg.addProperty("product_id", id);
                return ShopServer.ok(msg);
            }
        }
        return ShopServer.error(1000, "商品不存在");
    }

    /** One page of the activities of a type ("0" all, "1" presale, "2" group buy, "4" bargain, "5" seckill). */
    private static JsonObject activityList(ShopServer.Request req) {
        String type = req.param("type") == null ? "0" : req.param("type");
        if (!type.matches("[01245]")) {
            return ShopServer.error(1000, "活动类型错误");
        }
        int page;
        try {
            page = Integer.parseInt(req.param("page"));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<JsonElement> matching = new ArrayList<>();
        for (JsonElement e : store().getAsJsonArray("activities")) {
            if (type.equals("0") || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                matching.add(e);
            }
        }
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        JsonArray content = new JsonArray();
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            content.add(matching.get(i));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("next_page", from + PAGE_SIZE < matching.size());
        msg.add("content", content);
        return ShopServer.ok(msg);
    }

    private static JsonObject setStoreBank(ShopServer.Request req) {
        JsonObject bank = new JsonObject();
        for (String field : new String[]{"name", "card", "card_bank"}) {
            String value = req.param(field);
            if (value == null || value.trim().isEmpty()) {
                return ShopServer.error(1000, "请填写完整的银行卡信息");
            }
            bank.addProperty(field, value.trim());
        }
        store().add("store_bank", bank);
        return ShopServer.ok("保存成功");
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
