/*
 * Robolectric tests for the merged-order list screen, run against the in-process ShopServer, whose
 * "forother" JSON store seeds the groups and records edits, payments and deletions. Each test
 * opens the screen through its ARouter route and waits until the first page is laid out. It then
 * drives views with performClick followed by idle, and checks both the adapter's beans and the
 * store. Row helpers always wait for a view holder, since RecyclerView only creates holders at
 * layout time. Seed edits are made before open, so the first page request already sees them.
 */
package com.taltalix.m.activity.dkxd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.activity.NewOrderForGoodsActivity;
import com.taltalix.m.adapter.DkxdListAdapter;
import com.taltalix.m.bean.ForotherListsBean;
import com.taltalix.m.utils.alert.AlertDialogAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

public class DKXDListActivityTest extends AppTestCase {

    /**
     * Set by open; every helper reads these, so open must run first in each test.
     */
    private DKXDListActivity activity;
    private RecyclerView list;

    /** Opens the screen by its route, as the app does, and waits for the first page. */
    private void open(int rows) {
        // Navigating by route checks that the route table resolves to this activity. The started
        // intent is then handed to Robolectric, so the activity runs with the same extras.
        ARouter.getInstance().build("/app/DKXDListActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DKXDListActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the create, start and resume steps, so the first page request is already
        // under way when it returns.
        activity = Robolectric.buildActivity(DKXDListActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerview);
        // Waits for the header to show, for the adapter to hold exactly rows groups and, when
        // there are any, for the last one to be laid out. With rows 0 there is no position to look
        // up, so the holder check is skipped.
        waitUntil(() -> activity.findViewById(R.id.ll_title).getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(rows - 1) != null));
    }

    /**
     * The adapter's live data, so assertions see the check flags and details as they stand after
     * each click.
     */
    private List<ForotherListsBean.DataBean> beans() {
        return ((DkxdListAdapter) list.getAdapter()).getData();
    }

    /** The row's views once the list has laid it out (a notify leaves no holders until the next layout). */
    private View row(int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A group's goods are child views inflated into ll_goodsinfo, not a nested list, so index
     * selects the index-th detail of that row.
     */
    private View goods(int position, int index) {
        return ((LinearLayout) row(position).findViewById(R.id.ll_goodsinfo)).getChildAt(index);
    }

    /**
     * idle runs the queued main-looper work, so the click handler and its UI updates finish before
     * the next assertion.
     */
    private void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads which drawable resource the all icon was last set from. This helper treats
     * icon_point_check_normal as the checked state.
     */
    private boolean allIconChecked() {
        ImageView icon = activity.findViewById(R.id.iv_checkall);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.icon_point_check_normal;
    }

    /**
     * The merged-order part of the fake server's data. Tests read groups and orders from it to
     * confirm what the server received.
     */
    private JsonObject store() {
        return ShopServer.data().getAsJsonObject("forother");
    }

    @Test
    public void listsReceiversWithGoodsCountsAndPages() {
        // The first page holds two groups, while the header counts 7 goods over 3 receivers. So
        // the header counts cover every page, not just the loaded rows.
        open(2);
        assertEquals("合并下单", text(activity.getWindow().getDecorView(), R.id.webview_title_text));
        assertEquals("商品数：7", text(activity.findViewById(R.id.ll_title), R.id.tv_count));
        assertEquals("收货信息数：3", text(activity.findViewById(R.id.ll_title), R.id.tv_count2));
        assertEquals("收货人：张三（13800000001）", text(row(0), R.id.tv_nameinfo));
        assertEquals("北京市北京市朝阳区建国路88号", text(row(0), R.id.tv_address));
        assertEquals(2, ((LinearLayout) row(0).findViewById(R.id.ll_goodsinfo)).getChildCount());
        assertEquals("有机大米", text(goods(0, 0), R.id.tv_goodname));
        assertEquals("5kg", text(goods(0, 0), R.id.tv_guige));
        assertEquals("x2", text(goods(0, 0), R.id.tv_count));
        assertEquals("¥59.90", text(goods(0, 0), R.id.tv_price));
        // Every goods line except the last shows a divider: with two goods, index 0 has it and
        // index 1 does not.
        assertEquals(View.VISIBLE, goods(0, 0).findViewById(R.id.line).getVisibility());
        assertEquals(View.GONE, goods(0, 1).findViewById(R.id.line).getVisibility());

        // Calling the listener directly fetches page 2, which appends the third receiver after the
        // first two.
        activity.onLoadMore(activity.smartrefreshlayout);
        waitUntil(() -> beans().size() == 3);
        assertEquals("王五", beans().get(2).getAddress_user());
        // id_str belongs to the group; the third group's is 301.
        assertEquals("301", beans().get(2).getId_str());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        open(2);
        // A one-element array, so the lambda can set the flag.
        boolean[] failed = {false};
        // Replaces the list reply with an error, so the next load-more fails.
        ShopServer.handle("order_forother", "forother_lists", req -> {
            failed[0] = true;
            return ShopServer.error(1, "网络错误");
        });
        activity.smartrefreshlayout.autoLoadMore();
        // Waits for both the failed request and the footer returning to idle before trying again.
        waitUntil(() -> failed[0] && activity.smartrefreshlayout.getState() == RefreshState.None);
        // With the default reply restored, a second load-more must still add the third receiver,
        // so the retry asked for page 2 again.
        ShopServer.reset();
        activity.smartrefreshlayout.autoLoadMore();
        waitUntil(() -> beans().size() == 3);
        assertEquals("王五", beans().get(2).getAddress_user());
    }

    @Test
    public void checkRulesOfDetailsGroupsAndAll() {
        open(2);
        // Loads all three groups, so the all icon has to account for every group.
        activity.onLoadMore(activity.smartrefreshlayout);
        waitUntil(() -> beans().size() == 3);
        // Checking a group checks each of its details.
        click(row(0).findViewById(R.id.iv_check));
        assertTrue(beans().get(0).isCheck());
        assertTrue(beans().get(0).getDetail().get(1).isCheck());
        // Only one of three groups is checked, so the all icon stays off.
        assertFalse(allIconChecked());

        // The group follows its details: one unchecked detail unchecks it, all checked check it.
        click(goods(0, 1).findViewById(R.id.iv_item_check));
        assertFalse(beans().get(0).isCheck());
        assertTrue(beans().get(0).getDetail().get(0).isCheck());
        click(goods(0, 1).findViewById(R.id.iv_item_check));
        assertTrue(beans().get(0).isCheck());

        // All follows the groups.
        click(goods(1, 0).findViewById(R.id.iv_item_check));
        // Row 1 has a single detail, so checking it checks group 1. Group 2 is still off, so the
        // all icon stays unchecked.
        assertFalse(allIconChecked());
        // Row 2 may lie outside the laid-out area, so scroll to it before looking it up.
        list.scrollToPosition(2);
        click(row(2).findViewById(R.id.iv_check));
        assertTrue(allIconChecked());

        // The all button sets every group and detail, both ways.
        click(activity.findViewById(R.id.iv_checkall));
        for (ForotherListsBean.DataBean bean : beans()) {
            assertFalse(bean.isCheck());
            for (ForotherListsBean.DataBean.DetailBean detail : bean.getDetail()) assertFalse(detail.isCheck());
        }
        click(activity.findViewById(R.id.iv_checkall));
        assertTrue(allIconChecked());
        for (ForotherListsBean.DataBean bean : beans()) {
            assertTrue(bean.isCheck());
            for (ForotherListsBean.DataBean.DetailBean detail : bean.getDetail()) assertTrue(detail.isCheck());
        }
    }

    @Test
    public void checkAllOnAnEmptyListStaysUsable() {
        // Empties the groups before open, so the first page comes back empty.
        store().add("groups", new JsonArray());
        open(0);
        ImageView checkAll = activity.findViewById(R.id.iv_checkall);
        // Tapping the all icon with no groups must leave the button enabled and clickable.
        click(checkAll);
        assertTrue(checkAll.isEnabled());
        assertTrue(checkAll.isClickable());
    }

    /**
     * Opens the address dialog behind buttonId. With position >= 0 it taps that entry and expects
     * the dialog to close. With a negative position it leaves the dialog open, so the caller can
     * inspect or cancel it.
     */
    private AlertDialogAddress pick(int buttonId, int position) {
        click(activity.findViewById(buttonId));
        AlertDialogAddress dialog = (AlertDialogAddress) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        if (position >= 0) {
            ListView lv = dialog.findViewById(R.id.lv_address);
            // performItemClick with a null view still calls the list's item-click listener with
            // that position.
            lv.performItemClick(null, position, position);
            idle();
            assertFalse(dialog.isShowing());
        }
        return dialog;
    }

    /**
     * Collects the entries the dialog's adapter holds; the cast assumes each item is a String.
     */
    private static List<String> names(Dialog dialog) {
        ListView lv = dialog.findViewById(R.id.lv_address);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) names.add((String) lv.getAdapter().getItem(i));
        return names;
    }

    @Test
    public void editsAReceiversAddressWithTheRegionChoosers() {
        open(2);
        // The edit icon fills the inline panel from that row's receiver: name, phone and the area
        // label.
        click(row(0).findViewById(R.id.iv_edit));
        View panel = activity.findViewById(R.id.dialog_edit);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("张三", text(panel, R.id.et_name));
        assertEquals("13800000001", text(panel, R.id.et_phone));
        assertEquals("朝阳区", text(panel, R.id.btn_pay_addr_area));

        // No city list before a province is picked.
        AlertDialogAddress none = pick(R.id.btn_pay_addr_city, -1);
        assertEquals(0, names(none).size());
        click(none.findViewById(R.id.tv_address_cancel));
        assertFalse(none.isShowing());

        // Index 3 of the four provinces is 广东省. Choosing it resets the city label to its prompt.
        AlertDialogAddress provinces = pick(R.id.btn_pay_addr_province, 3);
        assertEquals(java.util.Arrays.asList("北京市", "上海市", "浙江省", "广东省"), names(provinces));
        assertEquals("广东省", text(panel, R.id.btn_pay_addr_province));
        assertEquals("选择市", text(panel, R.id.btn_pay_addr_city));
        // Index 1 of that province's two cities is 深圳市, whose two areas are checked next.
        AlertDialogAddress cities = pick(R.id.btn_pay_addr_city, 1);
        assertEquals(java.util.Arrays.asList("广州市", "深圳市"), names(cities));
        AlertDialogAddress areas = pick(R.id.btn_pay_addr_area, 1);
        assertEquals(java.util.Arrays.asList("福田区", "南山区"), names(areas));
        assertEquals("南山区", text(panel, R.id.btn_pay_addr_area));

        ((EditText) panel.findViewById(R.id.et_address)).setText("科技园1栋");
        // Confirming sends the edit. The panel hides after the success toast, row 0 rebinds with
        // the new full address, and the store keeps the chosen area's code as county.
        click(panel.findViewById(R.id.tv_yes));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, panel.getVisibility());
        waitUntil(() -> text(row(0), R.id.tv_address).equals("广东省深圳市南山区科技园1栋"));
        JsonObject saved = store().getAsJsonArray("groups").get(0).getAsJsonObject();
        assertEquals("440305", saved.get("county").getAsString());
    }

    @Test
    public void addressValidation() {
        open(2);
        click(row(0).findViewById(R.id.iv_edit));
        View panel = activity.findViewById(R.id.dialog_edit);
        View yes = panel.findViewById(R.id.tv_yes);
        EditText name = panel.findViewById(R.id.et_name);
        EditText phone = panel.findViewById(R.id.et_phone);
        EditText address = panel.findViewById(R.id.et_address);
        // The blank fields are checked in turn: name, phone, street, then region, each with its
        // own toast.
        name.setText("");
        click(yes);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        name.setText("赵六");
        phone.setText("");
        click(yes);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000000");
        address.setText("");
        click(yes);
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        address.setText("某路1号");
        // The labels are filled from the row, but no region is picked yet.
        click(yes);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // Province and city alone are not enough, because an area is still required. The panel
        // stays open and the stored name stays unchanged.
        pick(R.id.btn_pay_addr_province, 0);
        pick(R.id.btn_pay_addr_city, 0);
        click(yes);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("张三", store().getAsJsonArray("groups").get(0).getAsJsonObject().get("address_user").getAsString());
        // A tap on the overlay closes it.
        click(panel);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void anotherGroupsEditorNeedsItsOwnRegion() {
        open(2);
        click(row(0).findViewById(R.id.iv_edit));
        View panel = activity.findViewById(R.id.dialog_edit);
        // Picks a full region in row 0's editor, then closes it without saving.
        pick(R.id.btn_pay_addr_province, 3);
        pick(R.id.btn_pay_addr_city, 1);
        pick(R.id.btn_pay_addr_area, 1);
        click(panel);

        // Row 1's editor must not reuse that region. Confirming fails, and row 1's stored county
        // is unchanged.
        click(row(1).findViewById(R.id.iv_edit));
        click(panel.findViewById(R.id.tv_yes));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertEquals("310104", store().getAsJsonArray("groups").get(1).getAsJsonObject().get("county").getAsString());
    }

    /**
     * Checks all of group 0 and the single detail of group 1, then pays. Returns the intent of the
     * next screen, whose status, live_id and isdkxd extras are the same whatever the pay reply.
     */
    private Intent payChecked() {
        click(row(0).findViewById(R.id.iv_check));
        click(goods(1, 0).findViewById(R.id.iv_item_check));
        click(activity.findViewById(R.id.tv_confirm));
        // Waits until the activity is finishing, then reads the intent it started.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderForGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("STATUS"));
        assertEquals("", next.getStringExtra("live_id"));
        assertTrue(next.getBooleanExtra("isdkxd", false));
        return next;
    }

    @Test
    public void mergesTheCheckedGoodsAndOpensPayment() {
        open(2);
        // With nothing checked, confirm only shows a toast.
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请勾选对应商品", ShadowToast.getTextOfLatestToast());

        Intent next = payChecked();
        assertEquals("DK5002", next.getStringExtra("ORDER_NO"));
        JsonObject json = JsonParser.parseString(next.getStringExtra("jsonobject")).getAsJsonObject();
        assertEquals("FO5001", json.get("forother_no").getAsString());
        // The checked details are joined with ";" in list order: 101 and 102 from group 0, then
        // 201 from group 1.
        assertEquals("101;102;201", json.get("id_str").getAsString());
        JsonObject order = store().getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("FO5001", order.get("forother_no").getAsString());
        // The two paid groups leave the store; only the third remains.
        assertEquals(1, store().getAsJsonArray("groups").size());
    }

    @Test
    public void aPayReplyWithoutForotherNoStillSavesTheOrder() {
        // The pay reply carries only a total. The screen must still move on to payment.
        ShopServer.handle("order_forother", "pay", req -> {
            JsonObject msg = new JsonObject();
            msg.addProperty("total", "249.80");
            return ShopServer.ok(msg);
        });
        open(2);
        Intent next = payChecked();
        // Without forother_no, the next screen gets DK5001 rather than the DK5002 of the default
        // reply, and the saved order's forother_no is empty.
        assertEquals("DK5001", next.getStringExtra("ORDER_NO"));
        assertEquals("", store().getAsJsonArray("orders").get(0).getAsJsonObject().get("forother_no").getAsString());
    }

    @Test
    public void deletesTheCheckedGoodsAfterConfirming() {
        open(2);
        // Checks only the second goods of row 0 and then cancels, so nothing is deleted.
        click(goods(0, 1).findViewById(R.id.iv_item_check));
        click(activity.findViewById(R.id.tv_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
        assertEquals(2, beans().get(0).getDetail().size());

        click(activity.findViewById(R.id.tv_delete));
        dialog = ShadowDialog.getLatestDialog();
        // Confirming deletes it. The list reloads with two groups, group 0 keeps only detail 101
        // in both the adapter and the store, and its id_str is now 101.
        click(dialog.findViewById(R.id.tv_delete));
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> beans().size() == 2 && beans().get(0).getDetail().size() == 1);
        assertEquals("101", beans().get(0).getId_str());
        assertEquals(1, store().getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("detail").size());
    }

    @Test
    public void aRecycledRowShowsNoGoodsOfTheOrderBoundBefore() {
        // Group 1 gets no goods, so reusing row 0's holder for it must remove the goods row 0
        // added.
        store().getAsJsonArray("groups").get(1).getAsJsonObject().add("detail", new JsonArray());
        open(2);
        BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        ((DkxdListAdapter) list.getAdapter()).bindViewHolder(holder, 1);
        assertEquals("收货人：李四（13800000002）", text(holder.itemView, R.id.tv_nameinfo));
        assertEquals(0, ((LinearLayout) holder.itemView.findViewById(R.id.ll_goodsinfo)).getChildCount());
    }
}
