// Stand-in for the shop server's coupon centre, my coupons, coupon detail, the user's coupon list, the
// buy panel and the add-to-cart endpoints (see ShopServer). Coupons live in "coupons" ("center" = on
// offer, "mine" = the user's), products in "goods", the cart lines in "lists".
package shopserver;

import static shopserver.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class CouponApi {

    /** Records per page of every list here. */
    static final int PAGE_SIZE = 5;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    static void register() {
        ShopServer.handle("coupon", "couponCenter", CouponApi::center);
        ShopServer.handle("coupon", "couponAll", CouponApi::mine);
        ShopServer.handle("coupon", "couponDetail", CouponApi::detail);
        ShopServer.handle("coupon", "all", CouponApi::userList);
        ShopServer.handle("goods", "info", CouponApi::buyPanel);
        ShopServer.handle("order", "add", CouponApi::addCart);
    }

    private static JsonObject coupons() {
        return ShopServer.data().getAsJsonObject("coupons");
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("goods");
    }

    /** coupon/couponCenter: a page of the coupons on offer, is_receive 1 when the user holds one, else 2. */
    private static JsonObject center(ShopServer.Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : coupons().getAsJsonArray("center")) {
            JsonObject row = item.getAsJsonObject().deepCopy();
            row.addProperty("is_receive", held(str(row, "coupon_id")) == null ? 2 : 1);
            rows.add(row);
        }
        return page(rows, req);
    }

    /**
     * coupon/couponAll: a page of the user's coupons of one tab (type unuse / use / expired) and kind
     * (kinds all / store / live); is_invalid is 1 while the coupon has not expired.
     */
    private static JsonObject mine(ShopServer.Request req) {
        String type = req.param("type");
        String kinds = req.param("kinds");
        Predicate<JsonObject> tab;
        if ("unuse".equals(type)) {
            tab = c -> !used(c) && !expired(c);
        } else if ("use".equals(type)) {
            tab = CouponApi::used;
        } else if ("expired".equals(type)) {
            tab = c -> !used(c) && expired(c);
        } else {
            return ShopServer.error(1001, "未知的卡券状态");
        }
        Predicate<JsonObject> kind;
        if ("all".equals(kinds)) {
            kind = c -> true;
        } else if ("store".equals(kinds)) {
            kind = c -> !live(c);
        } else if ("live".equals(kinds)) {
            kind = CouponApi::live;
        } else {
            return ShopServer.error(1001, "未知的卡券类型");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : coupons().getAsJsonArray("mine")) {
            JsonObject coupon = item.getAsJsonObject();
            if (tab.test(coupon) && kind.test(coupon)) {
                rows.add(userCoupon(coupon));
            }
        }
        return page(rows, req);
    }

    /**
     * coupon/couponDetail: with an empty user_coupon_id the coupon on offer (id = coupon_id, for
     * claiming); else the user's coupon with that id, or, as the centre knows no user-coupon id and
     * sends the coupon id, the user's coupon of that coupon_id. Adds is_receive and product_list.
     */
    private static JsonObject detail(ShopServer.Request req) {
        String couponId = req.param("coupon_id");
        String userCouponId = req.param("user_coupon_id");
        JsonObject record;
        if (userCouponId == null || userCouponId.isEmpty()) {
            record = ShopServer.find(coupons().getAsJsonArray("center"), "coupon_id", couponId);
            if (record != null) {
                record = record.deepCopy();
                record.addProperty("id", couponId);
            }
        } else {
            record = ShopServer.find(coupons().getAsJsonArray("mine"), "id", userCouponId);
            if (record == null || !str(record, "coupon_id").equals(couponId)) {
                record = held(couponId);
            }
            if (record != null) {
                record = userCoupon(record);
            }
        }
        if (record == null) {
            return ShopServer.error(1001, "优惠券不存在");
        }
        record.addProperty("is_receive", held(couponId) == null ? 2 : 1);
        for (String[] field : new String[][]{{"brand_name", ""}, {"store_logo", ""}, {"most_have", "0"},
                {"weeklimitStr", "全天"}, {"description", ""}, {"anchor_id", ""}}) {
            if (!record.has(field[0])) {
                record.addProperty(field[0], field[1]);
            }
        }
        if (record.has("consume_code")) {
            record.addProperty("consume_code_url", ShopServer.qrImage(str(record, "consume_code")));
        }
        JsonArray products = new JsonArray();
        for (JsonElement item : store().getAsJsonArray("products")) {
            JsonObject product = item.getAsJsonObject();
            if (appliesTo(record, str(product, "product_id"))) {
                products.add(product.deepCopy());
            }
        }
        record.add("product_list", products);
        return ShopServer.ok(record);
    }

    /** coupon/all (coupon_user): a page of all the user's coupons; with a product_id only those for it. */
    private static JsonObject userList(ShopServer.Request req) {
        String productId = req.param("product_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement item : coupons().getAsJsonArray("mine")) {
            JsonObject coupon = item.getAsJsonObject();
            if (productId == null || productId.isEmpty() || appliesTo(coupon, productId)) {
                rows.add(userCoupon(coupon));
            }
        }
        return page(rows, req);
    }

    /** goods/info (BUY_PRODUCT_MSG): the product's buy panel: name, image, price, stock and specs. */
    private static JsonObject buyPanel(ShopServer.Request req) {
        JsonObject product = ShopServer.find(store().getAsJsonArray("products"), "product_id", req.param("product_id"));
        if (product == null) {
            return ShopServer.error(1001, "商品不存在");
        }
        return ShopServer.ok(product.deepCopy());
    }

    /**
     * order/add (ADD_ORDER) with type add_cart: puts quantity of the product (and spec sku_id) in the
     * cart, adding to a line of the same product and spec, within the stock.
     */
    private static JsonObject addCart(ShopServer.Request req) {
        if (!"add_cart".equals(req.param("type"))) {
            return ShopServer.error(1001, "不支持的下单方式");
        }
        JsonObject product = ShopServer.find(store().getAsJsonArray("products"), "product_id", req.param("product_id"));
        if (product == null) {
            return ShopServer.error(1001, "商品不存在");
        }
        if (!product.get("supportAddCart").getAsBoolean()) {
            return ShopServer.error(1002, "当前商品不支持加购物车");
        }
        String skuId = req.param("sku_id") == null ? "" : req.param("sku_id");
        JsonObject sku = ShopServer.find(product.getAsJsonArray("sku_list"), "sku_id", skuId);
        if (sku == null && (product.getAsJsonArray("sku_list").size() > 0 || !skuId.isEmpty())) {
            return ShopServer.error(1003, "请选择规格");
        }
        int quantity;
        try {
            quantity = Integer.parseInt(req.param("quantity"));
        } catch (RuntimeException e) {
            quantity = 0;
        }
        if (quantity < 1) {
            return ShopServer.error(1004, "数量不正确");
        }
        JsonArray cart = ShopServer.data().getAsJsonObject("lists").getAsJsonArray("cart");
        JsonObject line = null;
        for (JsonElement item : cart) {
            JsonObject l = item.getAsJsonObject();
            if (str(l, "product_id").equals(str(product, "product_id")) && str(l, "sku_id").equals(skuId)) {
                line = l;
            }
        }
        int inCart = line == null ? 0 : line.get("pro_num").getAsInt();
        int stock = (sku == null ? product : sku).get("quantity").getAsInt();
        if (inCart + quantity > stock) {
            return ShopServer.error(1005, "库存不足");
        }
        if (line == null) {
            int nextId = 1;
            for (JsonElement item : cart) {
                nextId = Math.max(nextId, item.getAsJsonObject().get("pigcms_id").getAsInt() + 1);
            }
            line = new JsonObject();
            line.addProperty("pigcms_id", String.valueOf(nextId));
            line.addProperty("product_id", str(product, "product_id"));
            line.addProperty("sku_id", skuId);
            line.addProperty("name", str(product, "name"));
            line.addProperty("image", str(product, "image"));
            line.addProperty("pro_price", str(sku == null ? product : sku, "price"));
            line.addProperty("quantity", String.valueOf(stock));
            line.addProperty("buy_limit", "0");
            line.addProperty("buy_quantity", "0");
            line.add("sku_data", new JsonArray());
            cart.add(line);
        }
        line.addProperty("pro_num", String.valueOf(inCart + quantity));
        return ShopServer.ok("成功加入购物车");
    }

    /** A copy of the user's coupon with is_invalid 1 while it has not expired, else 0. */
    private static JsonObject userCoupon(JsonObject coupon) {
        JsonObject row = coupon.deepCopy();
        row.addProperty("is_invalid", expired(coupon) ? 0 : 1);
        return row;
    }

    /** The user's coupon of this coupon_id, or null. */
    private static JsonObject held(String couponId) {
        return ShopServer.find(coupons().getAsJsonArray("mine"), "coupon_id", couponId);
    }

    private static boolean used(JsonObject coupon) {
        return "1".equals(str(coupon, "is_use"));
    }

    private static boolean live(JsonObject coupon) {
        return coupon.has("live_type") && !"0".equals(str(coupon, "live_type"));
    }

    /** Expired once the day after end_time_str (yyyy.MM.dd) has begun. */
    private static boolean expired(JsonObject coupon) {
        return LocalDate.parse(str(coupon, "end_time_str"), DAY).isBefore(LocalDate.now());
    }

    /** All products when is_all_product is "0", else those in product_ids. */
    private static boolean appliesTo(JsonObject coupon, String productId) {
        if ("0".equals(str(coupon, "is_all_product"))) {
            return true;
        }
        if (!coupon.has("product_ids")) {
            return false;
        }
        for (JsonElement id : coupon.getAsJsonArray("product_ids")) {
            if (id.getAsString().equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /** {next_page, coupon_list} of the request's page (1-based, PAGE_SIZE rows). */
    private static JsonObject page(List<JsonObject> rows, ShopServer.Request req) {
        int page;
        try {
            page = Integer.parseInt(req.param("page"));
        } catch (RuntimeException e) {
            page = 0;
        }
        if (page < 1) {
            return ShopServer.error(1001, "页码不正确");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            list.add(rows.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("next_page", page * PAGE_SIZE < rows.size());
        reply.add("coupon_list", list);
        return ShopServer.ok(reply);
    }
}
