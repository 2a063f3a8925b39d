/*
 * Tests of the coupon detail screen in its two modes, chosen by the intype extra. With 0 it is a
 * claim page with a claim button; with 1 it shows a claimed coupon's rules and code, with a code
 * image drawn later. open routes with the same extras the app puts and waits for the product grid.
 * Tests then check claiming, the linked screens, and adding a grid product to the cart through its
 * buy panel, reading the stored cart from the fake server's data.
 */
package com.taltalix.m.coupon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.taltalix.m.R;
import com.taltalix.m.activity.ClassifyDetailsActivity;
import com.taltalix.m.activity.MainActivity;
import com.taltalix.m.activity.ProductDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class CouponDetailActivityTest extends CouponTestCase {

    private CouponDetailActivity activity;

    /** Opens the detail by its route with the extras the app puts, and waits for the products. */
    private void open(int intype, String userCouponId, String couponId, int products) {
        ARouter.getInstance().build("/app/CouponDetailActivity").withInt("intype", intype)
                .withString("user_coupon_id", userCouponId).withString("coupon_id", couponId).navigation();
        // awaitNextOf waits for the routed intent, and the screen is built from it so it reads the
        // extras as launched.
        activity = Robolectric.buildActivity(CouponDetailActivity.class, awaitNextOf(CouponDetailActivity.class)).setup().get();
        waitForRows(activity.findViewById(R.id.recyclerview_goods), products);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theClaimPageClaimsTheCouponThenGreysItsButton() {
        open(0, null, "93", 4);
        // The claim page shows the coupon background, message and see-more link, and hides the
        // information block.
        assertTrue(shown(R.id.rl_coupon_user_bg) && shown(R.id.tv_msg) && shown(R.id.tv_seemore));
        assertFalse(shown(R.id.cl_infomation));
        assertEquals("12", text(activity, R.id.tv_face_money));
        assertEquals("限领:每人领取2张", text(activity, R.id.tv_xianling));
        assertEquals("领取1天生效 有效期30天", text(activity, R.id.tv_time));
        View status = activity.findViewById(R.id.tv_coupon_status);
        assertTrue(status.isEnabled());

        click(status);
        // The claim button turns disabled once the claim succeeds; holds then confirms the server
        // recorded coupon 93.
        waitUntil(() -> !status.isEnabled());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(holds("93"));

        click(activity.findViewById(R.id.tv_seemore));
        assertEquals("93", awaitNextOf(ClassifyDetailsActivity.class).getStringExtra("coupon_id"));
        click(activity.findViewById(R.id.ll_gohome));
        awaitNextOf(MainActivity.class);
        // The home link starts MainActivity and finishes the detail screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theUserPageOfAnOfflineCouponShowsItsRulesAndCode() {
        open(1, "2", "91", 4);
        // User mode shows the information block and the code section instead of the claim
        // background.
        assertTrue(shown(R.id.cl_infomation) && shown(R.id.cl_ewcode));
        assertFalse(shown(R.id.rl_coupon_user_bg));
        assertEquals("1.此券满80元减15元", text(activity, R.id.tv_info1));
        assertEquals("3.到店使用，不与其他优惠同享", text(activity, R.id.tv_info3));
        assertEquals("C91-0002", text(activity, R.id.tv_ewcode));
        android.widget.ImageView code = activity.findViewById(R.id.iv_ewcode);
        // The code image is set after the page loads, so the test waits for a drawable instead of
        // checking it at once.
        waitUntil(() -> code.getDrawable() != null);
    }

    @Test
    public void aJustClaimedInStoreCouponOpensByItsCouponIdWithItsCode() {
        open(0, null, "96", 4);
        click(activity.findViewById(R.id.tv_coupon_status));
        waitUntil(() -> holds("96"));
        // the centre knows no user-coupon id and sends the coupon id as both
        open(1, "96", "96", 4);
        assertTrue(shown(R.id.cl_ewcode));
        // Only the four-digit form is checked, since the user-coupon number the claim produced is
        // not known to the test.
        assertTrue(text(activity, R.id.tv_ewcode).matches("C96-\\d{4}"));
        android.widget.ImageView code = activity.findViewById(R.id.iv_ewcode);
        waitUntil(() -> code.getDrawable() != null);
    }

    private JsonArray cart() {
        return ShopServer.data().getAsJsonObject("lists").getAsJsonArray("cart");
    }

    @Test
    public void aProductGoesToTheCartThroughItsBuyPanel() {
        // The cart size is taken before opening so the end can prove exactly one line was added.
        int cartLines = cart().size();
        open(0, null, "93", 4);
        RecyclerView grid = activity.findViewById(R.id.recyclerview_goods);
        click(row(grid, 0).findViewById(R.id.iv_sheet));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog panel = ShadowDialog.getLatestDialog();
        assertEquals("¥59.90", text(panel.findViewById(android.R.id.content), R.id.tv_buy_price));
        RadioGroup specs = panel.findViewById(R.id.rg_buy_sku);
        ((RadioButton) specs.getChildAt(1)).setChecked(true);   // 10kg, 2 in stock
        assertEquals("库存2件", text(panel.findViewById(android.R.id.content), R.id.tv_buy_stock));
        click(panel.findViewById(R.id.tv_buy_plus));
        // The second plus tap is refused with the out-of-stock toast, leaving the count at the
        // stock limit of 2.
        click(panel.findViewById(R.id.tv_buy_plus));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(panel.findViewById(android.R.id.content), R.id.tv_buy_num));

        click(panel.findViewById(R.id.tv_buy_confirm));
        waitUntil(() -> "成功加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(panel.isShowing());
        // The newly added cart line is the last one, with the chosen sku and quantity 2.
        JsonObject line = cart().get(cart().size() - 1).getAsJsonObject();
        assertEquals("3012", line.get("sku_id").getAsString());
        assertEquals(2, line.get("pro_num").getAsInt());

        // a product that cannot go to the cart opens its page
        click(row(grid, 2).findViewById(R.id.iv_sheet));
        assertEquals("303", awaitNextOf(ProductDetailsActivity.class).getStringExtra("PRODUCT_ID"));
        // Row 2 opened its product page instead of a panel, so the cart gained only the one
        // earlier line.
        assertEquals(cartLines + 1, cart().size());
    }
}
