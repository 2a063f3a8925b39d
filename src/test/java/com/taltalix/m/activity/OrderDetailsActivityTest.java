/*
 * Exercises OrderDetailsActivity end to end against the fake ShopServer: opening an order through
 * Display.goOrderDetail, showing codes, running order actions, choosing pay methods and the dkxd
 * mode. Tests often edit ShopServer.data before or after opening, and assertions read the same
 * JSON back through record and order to see what requests changed. Because the screen loads the
 * order more than once and requests run on the pool of the xutils HttpUtils, open waits for the
 * first render and then settle waits for a quiet spell, so assertions do not race a late reload
 * that would overwrite the views.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.utils.PwdEditText;
import com.lidroid.xutils.HttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

public class OrderDetailsActivityTest extends AppTestCase {

    private OrderDetailsActivity activity;

    /** Opens the screen as the app does, through Display.goOrderDetail, and waits for the order. */
    private void open(String orderNo, boolean dkxd) {
        // A bare Activity hosts the start so the intent comes from the same Display path the app
        // uses; its shadow then records that intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        if (dkxd) {
            new Display(host).goOrderDetail(orderNo, true);
        } else {
            new Display(host).goOrderDetail(orderNo);
        }
        Intent intent = shadowOf(host).getNextStartedActivity();
        activity = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The status text signals that the detail has arrived; in dkxd mode the shipment-group
        // list loads separately, so it must have at least one row too.
        waitUntil(() -> text(R.id.tv_order_staus).length() > 0 && (!dkxd || rows().getAdapter().getItemCount() > 0));
        settle();
    }

    /**
     * Waits until no request is in flight and the main looper has nothing due, for about 0.2 s on
     * end (a request just handed to the pool counts as active only once its thread runs): the
     * screen loads the order more than once on opening (initData and onResume).
     */
    private static void settle() {
        ThreadPoolExecutor pool;
        try {
            // Reads the private static executor of HttpUtils by reflection; a missing field or
            // another type fails here as an AssertionError rather than silently skipping the wait.
            Field field = HttpUtils.class.getDeclaredField("executor");
            field.setAccessible(true);
            pool = (ThreadPoolExecutor) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        BooleanSupplier quiet = () -> pool.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        int[] calm = {0};
        // calm counts consecutive quiet polls and any busy poll resets it to 0, so the wait ends
        // only after 20 quiet polls in a row.
        waitUntil(() -> (calm[0] = quiet.getAsBoolean() ? calm[0] + 1 : 0) >= 20);
    }

    private static JsonObject record(String orderNo) {
        // Returns the server's own JSON object, not a copy, so edits made through it change what
        // later requests return; null when no order has this number.
        for (JsonElement e : ShopServer.data().getAsJsonObject("order").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject order(String orderNo) {
        // Throws a NullPointerException for an unknown order number, since record then returns
        // null.
        return record(orderNo).getAsJsonObject("detail").getAsJsonObject("order");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView rows() {
        return activity.findViewById(R.id.rcv_goods_info);
    }

    /** A laid-out row of a RecyclerView. */
    private static View row(RecyclerView list, int position) {
        // A view holder exists only after layout, so reading without the wait could give null
        // right after the data changes.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    // ---- opening an order ----

    @Test
    public void showsAnOrderWithAddressStoreProductsPackagesAndButtons() {
        open("T3001", false);
        assertEquals("已发货", text(R.id.tv_order_staus));
        assertEquals("林小姐", text(R.id.tv_addr_name));
        assertEquals("浙江省杭州市西湖区文三路100号", text(R.id.tv_addr_address));
        assertEquals("塔塔优选", text(R.id.tv_order_details_store_name));
        // For T3001 two products, one package and two amount lines are expected, and the bottom
        // info list has three rows, the first of which copies the order number.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.lv_order_details_product)).getAdapter().getItemCount());
        assertEquals(1, ((ListView) activity.findViewById(R.id.lv_logistics)).getAdapter().getCount());
        assertEquals(2, ((ListView) activity.findViewById(R.id.recyclerview_amount_detail)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rcv_bottom_info)).getAdapter().getItemCount());
        assertEquals("共3件 合计:", text(R.id.tv_count_total));
        assertEquals("¥93.60", text(R.id.tv_price_total));
        assertEquals("查看物流", text(R.id.tv_see_wuliu));
        assertTrue(shown(R.id.tv_see_wuliu) && shown(R.id.tv_qr));
        // For this order only the logistics and confirm buttons show; the pay button, write-off
        // codes, dkxd block and store block stay hidden.
        assertFalse(shown(R.id.tv_commit_pay) || shown(R.id.linear_hx) || shown(R.id.ll_dkxd_info) || shown(R.id.ll_physical));
        // an info row tap copies its content
        row(activity.findViewById(R.id.rcv_bottom_info), 0).performClick();
        assertEquals("T3001", clip());
    }

    @Test
    public void packagesAreNotRepeatedWhenTheScreenReloads() {
        open("T3001", false);
        JsonObject second = new JsonObject();
        second.addProperty("express_code", "YTO");
        second.addProperty("express_no", "YT2");
        // Adds a second package to the stored detail so the reload from onResume returns two; a
        // count of exactly 2, not 1 plus 2 = 3, shows the old list is replaced rather than
        // appended to.
        record("T3001").getAsJsonObject("detail").getAsJsonArray("package_list").add(second);
        activity.onResume();
        ListView packages = activity.findViewById(R.id.lv_logistics);
        waitUntil(() -> packages.getAdapter().getCount() >= 2);
        // Idling after the count first reaches 2 lets any further reload run, so a second append
        // would show up as more than 2.
        idle();
        assertEquals(2, packages.getAdapter().getCount());
    }

    @Test
    public void selfPickupOrderShowsThePickupRowsOnTheFirstLoad() {
        open("T3003", false);
        RecyclerView yuyue = activity.findViewById(R.id.recyclerview_yuyue);
        assertTrue(shown(R.id.recyclerview_yuyue));
        assertEquals(3, yuyue.getAdapter().getItemCount());
        assertEquals("自提人姓名", ((TextView) row(yuyue, 0).findViewById(R.id.tv_key)).getText().toString());
        assertEquals("2026-12-21 14:00-16:00", ((TextView) row(yuyue, 2).findViewById(R.id.tv_value)).getText().toString());
        assertEquals("文三路门店", text(R.id.shop_name));
        // isShown also requires every ancestor to be visible, unlike shown, which checks only the
        // view's own flag.
        assertTrue(activity.findViewById(R.id.ll_physical).isShown());
        // the status stays on screen although the logistics part is hidden
        assertFalse(activity.findViewById(R.id.ll_logistics).isShown());
        assertTrue(activity.findViewById(R.id.tv_order_staus).isShown());
        assertEquals("核销码", text(R.id.btn_order_details_status1));
    }

    @Test
    public void callingTheStoreAsksThenDials() {
        open("T3003", false);
        click(R.id.img_call);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog must name the store's number, and confirming starts ACTION_DIAL with
        // a tel: URI, which only opens the dialer.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString().contains("0571-88886666"));
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88886666", dial.getDataString());
    }

    // ---- codes ----

    @Test
    public void statusButtonShowsTheDecodedPickupCodeAndCopiesIt() {
        open("T3003", false);
        click(R.id.btn_order_details_status1);
        waitUntil(() -> shown(R.id.cl_hxcode));
        // The overlay cl_hxcode shows ZT3003, the copy button puts that same text on the
        // clipboard, and the close icon hides the overlay.
        assertEquals("ZT3003", text(R.id.tv_code));
        click(R.id.tv_copy);
        assertEquals("ZT3003", clip());
        click(R.id.iv_close_hx);
        assertFalse(shown(R.id.cl_hxcode));
    }

    @Test
    public void progressDialogClosesWhenTheCodeImageFails() {
        // Removing verify_code and pointing the image at a URL that fails to load forces the
        // screen down its image-failure path.
        record("T3003").remove("verify_code");
        order("T3003").addProperty("verify_image_code", "http://127.0.0.1:1/none.png");
        open("T3003", false);
        click(R.id.btn_order_details_status1);
        waitUntil(() -> "加载失败".equals(toast()));
        // The latest dialog must be the progress dialog and no longer showing, so a failed load
        // does not leave the spinner up.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shown(R.id.cl_hxcode));
    }

    @Test
    public void writeOffCodesExpandCollapseCopyAndShowTheirCode() {
        open("T3004", false);
        RecyclerView codes = activity.findViewById(R.id.rv_hxcode);
        waitUntil(() -> shown(R.id.linear_hx));
        assertFalse(shown(R.id.ll_addr));
        assertTrue(shown(R.id.tv_isVirtual));
        // Six of seven codes show at first; more_hxcode expands to all seven and a second tap
        // collapses back to six.
        assertEquals(6, codes.getAdapter().getItemCount());
        click(R.id.more_hxcode);
        assertEquals(7, codes.getAdapter().getItemCount());
        assertEquals("收起", text(R.id.more_hxcode));
        click(R.id.more_hxcode);
        assertEquals(6, codes.getAdapter().getItemCount());
        row(codes, 0).findViewById(R.id.tv_copy).performClick();
        // Each write-off row acts on its own code: row 0 copies HX0001_1, row 1's image opens
        // HX0002, and user_all shows the order number T3004.
        assertEquals("HX0001_1", clip());
        row(codes, 1).findViewById(R.id.hx_img).performClick();
        waitUntil(() -> shown(R.id.cl_hxcode) && text(R.id.tv_code).equals("HX0002"));
        click(R.id.iv_close_hx);
        click(R.id.user_all);
        waitUntil(() -> shown(R.id.cl_hxcode) && text(R.id.tv_code).equals("T3004"));
    }

    // ---- order actions ----

    @Test
    public void cancelFromTheBottomBarAndFromTheStatusButton() {
        open("T3002", false);
        click(R.id.tv_cancel_pay);
        // The cancel request stores status 5 and the screen re-renders in place, now offering the
        // delete button.
        waitUntil(() -> text(R.id.tv_order_staus).equals("已取消"));
        assertEquals("取消成功", toast());
        assertEquals(5, order("T3002").get("status").getAsInt());
        assertTrue(shown(R.id.tv_delete_pay));

        // Reassigns activity to a second screen; T3008 offers cancel on the status button instead
        // of the bottom bar.
        open("T3008", false);
        assertEquals("取消订单", text(R.id.btn_order_details_status1));
        click(R.id.btn_order_details_status1);
        waitUntil(() -> text(R.id.tv_order_staus).equals("已取消"));
    }

    @Test
    public void confirmReceiptChangesTheScreenInPlace() {
        open("T3001", false);
        click(R.id.tv_qr);
        waitUntil(() -> !shown(R.id.tv_qr));
        assertEquals("确认收货成功", toast());
        assertEquals("交易完成", text(R.id.tv_order_staus));
        assertTrue(shown(R.id.pj_order));
        assertEquals("评价", text(R.id.pj_order));
        // The stored status becomes 7 and the same bottom area now offers the review button.
        assertEquals(7, order("T3001").get("status").getAsInt());
    }

    @Test
    public void completeThenReview() {
        open("T3006", false);
        click(R.id.tv_compelete);
        waitUntil(() -> text(R.id.tv_order_staus).equals("交易完成"));
        // Completing stores status 4; the review button then starts AllOrderPlActivity with
        // ORDER_ID id3006, an id distinct from the order number.
        assertEquals(4, order("T3006").get("status").getAsInt());
        click(R.id.pj_order);
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllOrderPlActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("id3006", review.getStringExtra("ORDER_ID"));
    }

    @Test
    public void deleteAsksFirstThenDeletesAndCloses() {
        open("T3007", false);
        click(R.id.tv_delete_pay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The no button only dismisses the dialog; a second attempt confirmed with yes deletes the
        // stored order and finishes the screen.
        dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(dialog.isShowing());
        click(R.id.tv_delete_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        waitUntil(() -> activity.isFinishing());
        assertEquals("删除成功", toast());
        assertNull(record("T3007"));
    }

    @Test
    public void rowsAndButtonsOpenTheirScreens() {
        open("T3001", false);
        click(R.id.tv_see_wuliu);
        // next reads the application shadow, so it sees starts made by the activity or its
        // adapters; each call pops one started intent.
        Intent wuliu = next();
        assertEquals(WuliuInfoActivity.class.getName(), wuliu.getComponent().getClassName());
        assertEquals("T3001", wuliu.getStringExtra("order_no"));
        RecyclerView products = activity.findViewById(R.id.lv_order_details_product);
        row(products, 0).performClick();
        assertEquals("1101", next().getStringExtra("PRODUCT_ID"));
        row(products, 0).findViewById(R.id.tv_product_tuihuo).performClick();
        Intent back = next();
        assertEquals(AllOrderApplyReturnActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("P1101", back.getStringExtra("PIGCMS_ID"));
        ListView packages = activity.findViewById(R.id.lv_logistics);
        // performItemClick needs a view, and a freshly built one for position 0 is enough for the
        // item listener, which opens the express lookup with that package's number.
        packages.performItemClick(packages.getAdapter().getView(0, null, packages), 0, 0);
        Intent express = next();
        assertEquals(OrderOrGoodsWlcxActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("SF1234567890", express.getStringExtra("EXPRESS_NO"));
    }

    @Test
    public void formAnswersShowMultiChoiceBoxes() {
        open("T3002", false);
        assertEquals("2026-12-20 10:00", text(R.id.tv_fuwu_date));
        click(R.id.ll_from);
        assertTrue(shown(R.id.dialog_from));
        RecyclerView form = activity.findViewById(R.id.dialog_from).findViewById(R.id.recyclerview);
        assertEquals("上午", ((TextView) row(form, 0).findViewById(R.id.tv_form_content)).getText().toString());
        RecyclerView boxes = row(form, 1).findViewById(R.id.rv_form_options);
        CheckBox first = (CheckBox) row(boxes, 0);
        CheckBox second = (CheckBox) row(boxes, 1);
        CheckBox third = (CheckBox) row(boxes, 2);
        // Options 0 and 2 of the multi-choice answer are checked and option 1 is not, and the
        // first box is disabled so the answer cannot be changed here.
        assertTrue(first.isChecked() && third.isChecked());
        assertFalse(second.isChecked() || first.isEnabled());
        assertEquals("环保袋", third.getText().toString());
        // Tapping the dialog_from overlay itself closes it.
        click(R.id.dialog_from);
        assertFalse(shown(R.id.dialog_from));
    }

    @Test
    public void aRecycledFormBoxShowsItsOwnOption() {
        open("T3002", false);
        click(R.id.ll_from);
        RecyclerView boxes = row(activity.findViewById(R.id.dialog_from).findViewById(R.id.recyclerview), 1).findViewById(R.id.rv_form_options);
        row(boxes, 0);
        RecyclerView.ViewHolder box = boxes.findViewHolderForAdapterPosition(0);
        // Rebinding the holder of checked option 0 to unchecked option 1 must clear its check, so
        // a recycled box never shows the previous option's state.
        boxes.getAdapter().bindViewHolder(box, 1);
        assertFalse(((CheckBox) box.itemView).isChecked());
    }

    // ---- pay ----

    /** Taps pay and picks the method at the given row of the chooser. */
    private void pay(int method) {
        click(R.id.tv_commit_pay);
        LinearLayout methods = ShadowDialog.getLatestDialog().findViewById(R.id.ll_pay_list);
        // The child index picks a method by position, and the same index means different methods
        // for different orders: for T3002 index 2 is balance pay, for T3009 index 1 is.
        methods.getChildAt(method).performClick();
        idle();
    }

    @Test
    public void payWithoutMethodsSaysSo() {
        open("T3001", false);
        click(R.id.tv_commit_pay);
        // No pay method is set up for this order, so tapping pay only shows a toast and opens no
        // chooser.
        assertEquals("当前未配置支付方式", toast());
    }

    @Test
    public void testPayPaysAndReopensTheOrder() {
        open("T3002", false);
        pay(4);
        // Test pay finishes the screen and reopens the same order by ORDER_NO, and the stored
        // status becomes 2.
        waitUntil(() -> activity.isFinishing());
        Intent again = next();
        assertEquals(OrderDetailsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("T3002", again.getStringExtra("ORDER_NO"));
        assertEquals(2, order("T3002").get("status").getAsInt());
    }

    @Test
    public void balancePayAsksThePasswordAndChecksIt() {
        open("T3002", false);
        // The balance of 200.00 shown here and the 81.00 the server keeps afterwards imply this
        // order charges 119.00.
        assertEquals("当前余额: ¥200.00", text(R.id.tv_yu_e));
        pay(2);
        assertTrue(shown(R.id.cl_input_pwd));
        PwdEditText pwd = activity.findViewById(R.id.pwd_edittext);
        // A wrong password only toasts the error and keeps the screen; setText alone triggers the
        // check, with no separate submit.
        pwd.setText("111111");
        waitUntil(() -> toast() != null && toast().contains("支付密码错误"));
        assertFalse(activity.isFinishing());
        pwd.setText("123456");
        waitUntil(() -> activity.isFinishing());
        assertEquals("81.00", ShopServer.data().getAsJsonObject("order").get("balance").getAsString());
    }

    @Test
    public void balancePayWithoutAPayPasswordOpensSettingIt() {
        open("T3009", false);
        // With no pay password set, balance pay opens SettingPayPwdActivity and the password panel
        // never appears.
        pay(1);
        assertEquals(SettingPayPwdActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(shown(R.id.cl_input_pwd));
    }

    @Test
    public void balancePayOfAnOrderNoLongerUnpaidGoesToTheOrderList() {
        open("T3002", false);
        // Changing the stored status after opening means the server sees a paid order at pay time
        // while the screen still shows it unpaid; the screen then goes to the order list instead
        // of reopening the order.
        order("T3002").addProperty("status", 2);
        pay(2);
        ((PwdEditText) activity.findViewById(R.id.pwd_edittext)).setText("123456");
        waitUntil(() -> activity.isFinishing());
        Intent list = next();
        assertEquals(AllOrderActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void weixinPayHandsTheSignedOrderToWeChat() {
        open("T3002", false);
        pay(0);
        // This path stores the order number and merchant id in Constant before the hand-off; with
        // no app to receive it a toast appears and the screen stays open.
        waitUntil(() -> "T3002".equals(Constant.pay_cancel_order_no));
        assertEquals("1900000109", Constant.WxMchID);
        assertEquals("请先安装微信", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weixinPayOfNothingToPayGoesToTheOrderList() {
        // A true_total of 0.00 leaves nothing to pay, so this method skips the hand-off and goes
        // straight to the order list.
        record("T3002").getAsJsonObject("detail").addProperty("true_total", "0.00");
        open("T3002", false);
        pay(0);
        waitUntil(() -> activity.isFinishing());
        assertEquals(AllOrderActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void alipayThatIsNotPaidKeepsTheScreen() {
        open("T3002", false);
        pay(1);
        // An unpaid result leaves the stored status at 1 and the screen open.
        waitUntil(() -> "支付已取消".equals(toast()));
        assertFalse(activity.isFinishing());
        assertEquals(1, order("T3002").get("status").getAsInt());
    }

    @Test
    public void offlinePayOpensTheOrderItNames() {
        open("T3002", false);
        pay(3);
        waitUntil(() -> activity.isFinishing());
        assertEquals("T3002", next().getStringExtra("ORDER_NO"));
    }

    @Test
    public void payForAnotherShopOpensThatShop() {
        open("T3009", false);
        pay(0);
        Intent[] shop = new Intent[1];
        // The start follows a request, so the loop polls next until an intent appears and keeps it
        // in shop[0]; each miss returns null and pops nothing.
        waitUntil(() -> (shop[0] = next()) != null);
        assertEquals(MainActivity.class.getName(), shop[0].getComponent().getClassName());
        // An order of another shop is not paid here; MainActivity opens with that shop's SHOP_ID,
        // 1002.
        assertEquals("1002", shop[0].getStringExtra("SHOP_ID"));
    }

    @Test
    public void liveGroupBuyPayShowsTheDialog() {
        open("T3008", false);
        pay(0);
        // The dialog may not exist yet or may be an earlier one, so the wait looks for the view
        // only this dialog has.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_see_details) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_see_details).performClick();
        // Its details link finishes this screen and reopens the same order.
        assertTrue(activity.isFinishing());
        assertEquals("T3008", next().getStringExtra("ORDER_NO"));
    }

    // ---- place-for-others mode ----

    private View goodsList(int position) {
        // ll_goods_list inside a shipment card holds one child view per product loaded so far.
        return row(rows(), position).findViewById(R.id.ll_goods_list);
    }

    @Test
    public void dkxdShowsShipmentGroupsTabsAndLoadsMore() {
        open("T3005", true);
        // In dkxd mode the status and tab counts come from the place-for-others data and the
        // bottom bar is hidden.
        assertEquals("代客下单·部分发货", text(R.id.tv_order_staus));
        assertEquals("全部(5)", text(R.id.tv_tab1));
        assertTrue(shown(R.id.ll_tab6));
        assertFalse(shown(R.id.rl_bottomview));
        assertEquals("收货人：张三(13900000001)", ((TextView) row(rows(), 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, rows().getAdapter().getItemCount());
        // Each tv_more tap adds a page: 2 groups at first, 4 after one tap, 5 after two, after
        // which tv_more hides because all five groups of the all tab are loaded.
        click(R.id.tv_more);
        waitUntil(() -> rows().getAdapter().getItemCount() == 4);
        click(R.id.tv_more);
        waitUntil(() -> rows().getAdapter().getItemCount() == 5);
        assertFalse(activity.findViewById(R.id.ll_dkxd_info).findViewById(R.id.tv_more).getVisibility() == View.VISIBLE);
    }

    @Test
    public void dkxdTabAndSearchStartAgainFromTheFirstPage() {
        open("T3005", true);
        click(R.id.tv_more);
        waitUntil(() -> rows().getAdapter().getItemCount() == 4);
        // Switching tab or searching drops loaded pages and starts again: after 4 groups were
        // loaded, tab 5 shows only its 2, and the search narrows the all tab to 1.
        click(R.id.ll_tab5);
        waitUntil(() -> text(R.id.tv_tab5).equals("确认收货(2)"));
        assertEquals(2, rows().getAdapter().getItemCount());
        ((TextView) activity.findViewById(R.id.et_dkxd)).setText("王五");
        click(R.id.iv_dkxd_search);
        waitUntil(() -> text(R.id.tv_tab5).equals("确认收货(0)"));
        click(R.id.ll_tab1_top);
        waitUntil(() -> text(R.id.tv_tab1).equals("全部(1)"));
        assertEquals(1, rows().getAdapter().getItemCount());
    }

    @Test
    public void dkxdAFailedPageIsAskedForAgain() {
        open("T3005", true);
        // Makes forother_main fail; the failed tap must not advance the page, so after reset the
        // next tap still yields 4 groups rather than skipping to 5.
        ShopServer.handle("order_new", "forother_main", request -> ShopServer.error(1, "网络错误"));
        click(R.id.tv_more);
        // Lets the failed request finish before the handler is reset, so the screen really
        // receives the error.
        settle();
        ShopServer.reset();
        click(R.id.tv_more);
        waitUntil(() -> rows().getAdapter().getItemCount() == 4);
    }

    @Test
    public void dkxdEachGroupPagesItsOwnProducts() {
        open("T3005", true);
        // Each card shows two products at first and its own tv_more adds one more, so each card
        // pages independently.
        assertEquals(2, ((LinearLayout) goodsList(0)).getChildCount());
        row(rows(), 0).findViewById(R.id.tv_more).performClick();
        waitUntil(() -> ((LinearLayout) goodsList(0)).getChildCount() == 3);
        row(rows(), 1).findViewById(R.id.tv_more).performClick();
        waitUntil(() -> ((LinearLayout) goodsList(1)).getChildCount() == 3);
    }

    @Test
    public void dkxdReceiptOfAShipmentReloadsThePlaceForOthersDetail() {
        open("T3005", true);
        // Changing statusTips first lets the test see the reload, since tv_order_msg shows this
        // text only if the detail is fetched again.
        record("T3005").getAsJsonObject("detail").addProperty("statusTips", "已确认收货1个包裹");
        View second = row(rows(), 1);
        assertEquals("确认收货", ((TextView) second.findViewById(R.id.tv_status)).getText().toString());
        second.findViewById(R.id.tv_wuliu_dkxd).performClick();
        Intent wuliu = next();
        // The logistics button of card 1 passes its group id, G2.
        assertEquals("G2", wuliu.getStringExtra("id_str"));
        second.findViewById(R.id.tv_shouhuo_dkxd).performClick();
        waitUntil(() -> text(R.id.tv_order_msg).equals("已确认收货1个包裹"));
        JsonObject group = ShopServer.data().getAsJsonObject("order").getAsJsonObject("forother").getAsJsonArray("F3005").get(1).getAsJsonObject();
        // The server marks group 1 received, and the toast must not be the one sending dkxd orders
        // to their own detail screen.
        assertEquals("1", group.get("received").getAsString());
        assertNotEquals("代客下单订单请在代客下单详情中查看", toast());
    }

    @Test
    public void dkxdARecycledCardShowsNoGoodsOfTheCardBoundBefore() {
        // Empties card 1's products on the server so binding it has no goods to add.
        ShopServer.data().getAsJsonObject("order").getAsJsonObject("forother").getAsJsonArray("F3005").get(1).getAsJsonObject().add("products", new JsonArray());
        open("T3005", true);
        assertEquals(2, ((LinearLayout) goodsList(0)).getChildCount());
        RecyclerView.ViewHolder card = rows().findViewHolderForAdapterPosition(0);
        // Rebinding card 0's holder to position 1 must clear the two goods views left from card 0,
        // leaving zero.
        rows().getAdapter().bindViewHolder(card, 1);
        assertEquals(0, ((LinearLayout) card.itemView.findViewById(R.id.ll_goods_list)).getChildCount());
    }
}
