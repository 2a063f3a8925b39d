/*
 * Robolectric tests of Display, which turns ids, links and nav items into screen launches. Each
 * test calls a Display method from a UserSettingActivity host, then reads the next started intent
 * to see which activity and which extras were chosen. Some routes are decided from the URL or item
 * type and start right away. Others start only after the fake shop server answers, so those are
 * awaited with awaitNext. Sign-in-gated calls depend on the static Constant.isLogin flag, which
 * tests set directly. The last test points a static service URL at a closed port to drive a
 * controller's failure callback.
 */
package com.taltalix.m.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.activity.AgentApplyActivity;
import com.taltalix.m.activity.AllOrderActivity;
import com.taltalix.m.activity.ClassifyDetailsActivity;
import com.taltalix.m.activity.CouponRecieveActivity;
import com.taltalix.m.activity.LiveBookActivity;
import com.taltalix.m.activity.LiveCodeActivity;
import com.taltalix.m.activity.LiveFinishActivity;
import com.taltalix.m.activity.LiveWatchActivity;
import com.taltalix.m.activity.LoginActivity;
import com.taltalix.m.activity.NewOrderForGoodsActivity;
import com.taltalix.m.activity.ProductDetailsActivity;
import com.taltalix.m.activity.SeckillActivity;
import com.taltalix.m.activity.SharePosterActivity;
import com.taltalix.m.activity.UserNoSpurnActivity;
import com.taltalix.m.activity.UserSettingActivity;
import com.taltalix.m.activity.WholesaleListActivity;
import com.taltalix.m.bean.ForotherListsBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.entity.ContentImageAdNavListVo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DisplayTest extends AppTestCase {

    private UserSettingActivity host;
    private Display display;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // A fresh host and Display are built before every test, so no test sees another's
        // activity.
        display = new Display(host);
    }

    private static Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch,
        // and null means nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent nextOf(Class<?> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent awaitNext() {
        Intent[] started = new Intent[1];
        // Polls because routes that consult the server start their activity only after the
        // response; the array carries the consumed intent out of the lambda.
        waitUntil(() -> (started[0] = next()) != null);
        return started[0];
    }

    @Test
    public void aGatedCallWhileSignedOutOpensLoginThenTheTargetOnceSignedIn() {
        Constant.isLogin = false;
        // Signed out, this call starts LoginActivity instead of the target; the login click sets
        // isLogin and finishes that screen, and the same call then opens the category screen with
        // its id and coupon extras.
        display.goClassifyDetails("12", "手机", "c1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextOf(LoginActivity.class)).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(Constant.isLogin && login.isFinishing());

        display.goClassifyDetails("12", "手机", "c1");
        Intent intent = nextOf(ClassifyDetailsActivity.class);
        assertEquals("12", intent.getStringExtra("GET_ID"));
        assertEquals("c1", intent.getStringExtra("coupon_id"));
    }

    @Test
    public void linksAreRoutedByTheirUrl() {
        // The cid query parameter becomes GET_ID; for the seckill link the second argument becomes
        // the seckill id; the register path opens the agent application screen.
        display.goActivity("https://m.shop/goodsSort.php?cid=12&fid=3", "0", "");
        assertEquals("12", nextOf(ClassifyDetailsActivity.class).getStringExtra("GET_ID"));
        display.goActivity("https://m.shop/seckill.php", "7", "");
        assertEquals("7", nextOf(SeckillActivity.class).getStringExtra(SeckillActivity.skillId_TAG));
        display.goActivity("https://m.shop/pages/USERS/pages/user/register/index", "7", "");
        nextOf(AgentApplyActivity.class);

        display.goUrl("https://m.shop/wap/store_coupon.php?couponid=88", "");
        assertEquals("88", nextOf(CouponRecieveActivity.class).getStringExtra("coupon_id"));
        display.goUrl("https://m.shop/wap/pay.php?id=20261216123456789012345", "");
        // The order number is compared as the exact string; its 23 digits exceed a long's 19-digit
        // range.
        assertEquals("20261216123456789012345", nextOf(NewOrderForGoodsActivity.class).getStringExtra("ORDER_NO"));
        display.goUrl("https://m.shop/user/order_list", "");
        assertEquals(0, nextOf(AllOrderActivity.class).getIntExtra("CURR_POSITION", -1));
        display.goUrl("javascript: void(0)", "");
        // A javascript: link starts no activity.
        assertNull(next());
    }

    @Test
    public void productLinksOpenTheProductOfTheirId() {
        display.goUrl("https://m.shop/app.php?c=product&a=index&id=511", "");
        assertEquals("511", nextOf(ProductDetailsActivity.class).getStringExtra("PRODUCT_ID"));
        // This link form also carries store_id, which is passed on as STORE_ID.
        display.goUrl("https://m.shop/wap.php?c=product&id=512&store_id=7", "");
        Intent intent = nextOf(ProductDetailsActivity.class);
        assertEquals("512", intent.getStringExtra("PRODUCT_ID"));
        assertEquals("7", intent.getStringExtra("STORE_ID"));
    }

    private static ContentImageAdNavListVo nav(String dataType) {
        // Wraps the given JSON object as the item's dataType, so each case states only the fields
        // its type needs.
        return new Gson().fromJson("{\"dataType\":" + dataType + "}", ContentImageAdNavListVo.class);
    }

    @Test
    public void navItemsAreRoutedByTheirType() {
        display.jump(nav("{\"type\":\"good\",\"id\":\"5\",\"type_func_name\":\"球鞋\"}"));
        nextOf(ProductDetailsActivity.class);
        display.jump(nav("{\"type\":\"product_wholesale_store\",\"param\":{\"supplier_id\":\"s9\"}}"));
        assertEquals("s9", nextOf(WholesaleListActivity.class).getStringExtra(WholesaleListActivity.wholesale_store_id_TAG));
        display.jump(nav("{\"type\":\"goods_category_list\",\"id\":\"3\"}"));
        // A category item without param starts nothing, and neither does ad_scan here.
        assertNull("no param: nothing opens", next());
        display.jump(nav("{\"type\":\"ad_scan\"}"));
        assertNull(next());

        // A coupon_list item with coupon_style 1 claims the coupon through the server instead of
        // opening a screen, and success shows only as a toast.
        display.jump(nav("{\"type\":\"coupon_list\",\"param\":{\"coupon_style\":\"1\",\"couponid\":\"" + claimableCoupon() + "\"}}"));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aUserSignedInThroughTheSignInScreenSharesTheLiveRoom() {
        // With wxAuthed false, signing in through LoginActivity is what lets shareLive open the
        // poster screen with the room id and the live share type.
        Constant.wxAuthed = false;
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.btn_login).performClick();
        display.shareLive("9");
        Intent poster = nextOf(SharePosterActivity.class);
        assertEquals("9", poster.getStringExtra(SharePosterActivity.id_TAG));
        assertEquals("live", poster.getStringExtra("shareType"));
    }

    private static String claimableCoupon() {
        return shopserver.ShopServer.data().getAsJsonObject("coupons").getAsJsonArray("center")
                .get(0).getAsJsonObject().get("coupon_id").getAsString();
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void liveRoomsOpenByTheirStatus() {
        // Ids 101 to 105 each lead to a different screen according to what the server returns for
        // that room, so every launch is awaited.
        display.goLiveWatch("101", "");
        assertOpens(LiveBookActivity.class, awaitNext());
        display.goLiveWatch("102", "");
        Intent live = awaitNext();
        assertOpens(LiveWatchActivity.class, live);
        assertEquals("102", live.getStringExtra("live_id"));
        display.goLiveWatch("103", "");
        assertOpens(LiveCodeActivity.class, awaitNext());
        display.goLiveWatch("104", "");
        assertOpens(UserNoSpurnActivity.class, awaitNext());
        display.goLiveWatch("105", "");
        assertOpens(LiveFinishActivity.class, awaitNext());
    }

    @Test
    public void aTransportFailureReachesOnFailure() {
        String url = ServiceUrlManager.forotherLists;
        // Nothing listens on port 1 of the loopback address, so the request fails at the transport
        // level; the finally block restores the static URL so later tests use the usual endpoint.
        ServiceUrlManager.forotherLists = "http://127.0.0.1:1/app.php?c=order_forother&a=forother_lists";
        String[] failure = new String[1];
        try {
            new XiaDanController().forotherLists("1", new IServiece.IForotherLists() {
                @Override
                public void onSuccess(ForotherListsBean bean) {
                }

                @Override
                public void onFailure(String msg) {
                    failure[0] = msg;
                }
            });
            // The test passes only once onFailure has stored a message; onSuccess is left empty
            // because it must not be reached.
            waitUntil(() -> failure[0] != null);
        } finally {
            ServiceUrlManager.forotherLists = url;
        }
    }
}
