// Stand-in for the shop server's user, live and coupon-claim endpoints (see ShopServer).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class UserApi {

    /**
     * tencent_live/get_live (getLiveDetail and getLiveInfo1): the stored room with this live_id in
     * "live"."rooms": status, invitation-code flags, the viewer's user_speak_spurn, share fields and
     * its product_list / product_spread_list / draw_list.
     */
    private static JsonObject liveDetail(ShopServer.Request req) {
        JsonObject room = ShopServer.find(ShopServer.data().getAsJsonObject("live").getAsJsonArray("rooms"), "id", req.param("live_id"));
        if (room == null) {
            return ShopServer.error(1001, "直播不存在");
        }
        return ShopServer.ok(room.deepCopy());
    }

    /**
     * coupon/couponReceive: claims the coupon coupon_id of "coupons"."center" into "coupons"."mine"
     * (a copy with its own id, cname = name, unused, and a consume_code when it is used in store) and
     * marks it received (is_receive 1).
     */
    private static JsonObject couponReceive(ShopServer.Request req) {
        JsonObject coupons = ShopServer.data().getAsJsonObject("coupons");
        String couponId = req.param("coupon_id");
        JsonObject coupon = ShopServer.find(coupons.getAsJsonArray("center"), "coupon_id", couponId);
        if (coupon == null) {
            return ShopServer.error(1001, "优惠券不存在");
        }
        JsonArray mine = coupons.getAsJsonArray("mine");
        if (ShopServer.find(mine, "coupon_id", couponId) != null) {
            return ShopServer.error(1002, "您已经领取过该优惠券");
        }
        int nextId = 1;
        for (JsonElement item : mine) {
            nextId = Math.max(nextId, item.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject claimed = coupon.deepCopy();
        claimed.remove("is_receive");
        claimed.addProperty("id", String.valueOf(nextId));
        claimed.add("cname", coupon.get("name"));
        claimed.addProperty("is_use", "0");
        claimed.addProperty("is_invalid", "0");
        if ("1".equals(coupon.get("isoffline").getAsString())) {
            claimed.addProperty("consume_code", String.format("C%s-%04d", couponId, nextId));
        }
        mine.add(claimed);
        coupon.addProperty("is_receive", 1);
        return ShopServer.ok("领取成功");
    }

    /** uni_user/get_user_data: the user, with the stored orders counted by state. */
    private static JsonObject userData(ShopServer.Request req) {
        JsonObject user = ShopServer.data().getAsJsonObject("user").deepCopy();
        int[] counts = new int[8];
        JsonArray orders = ShopServer.data().getAsJsonObject("order").getAsJsonArray("orders");
        for (JsonElement order : orders) {
            int status = order.getAsJsonObject().getAsJsonObject("detail").getAsJsonObject("order").get("status").getAsInt();
            counts[Math.min(status, 7)]++;
        }
        JsonObject count = new JsonObject();
        count.addProperty("all", orders.size());
        count.addProperty("unpay", counts[1]);
        count.addProperty("unsend", counts[2]);
        count.addProperty("send", counts[3]);
        count.addProperty("complete", counts[4] + counts[7]);
        user.add("order_count", count);
        return ShopServer.ok(user);
    }

    static void register() {
        ShopServer.handle("tencent_live", "get_live", UserApi::liveDetail);
        ShopServer.handle("coupon", "couponReceive", UserApi::couponReceive);
        ShopServer.handle("uni_user", "get_user_data", UserApi::userData);
    }
}
