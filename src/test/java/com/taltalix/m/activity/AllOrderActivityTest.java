/*
 * Drives AllOrderActivity against the order data held by ShopServer. open starts the screen the
 * way Display.goOrder does from UserSettingActivity, capturing the started intent, and keeps the
 * ListView's AllOrderAdapter. Loads are asynchronous, so checks wait on the adapter's order
 * numbers. row builds a row view from the adapter for reading and clicking, and statusOnServer
 * reads the stored status to show that a button's request reached the server.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.AllOrderAdapter;
import com.taltalix.m.controller.Display;
import com.taltalix.m.entity.AllOrderListOrderListVo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

public class AllOrderActivityTest extends AppTestCase {

    private AllOrderActivity screen;
    private AllOrderAdapter adapter;

    /** Opens the order list as the user centre does, on the tab of position. */
    private void open(int position) {
        // The host activity only provides a context for Display; the intent it starts is captured,
        // not run.
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).goOrder(position);
        // getNextStartedActivity pops the latest recorded intent, so it is read right after
        // goOrder.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(AllOrderActivity.class, intent).setup().get();
        adapter = (AllOrderAdapter) ((ListView) screen.findViewById(R.id.lv_all_order)).getAdapter();
    }

    private List<String> orderNos() {
        List<String> nos = new ArrayList<>();
        for (AllOrderListOrderListVo order : adapter.getList()) {
            nos.add(order.getOrder_no());
        }
        return nos;
    }

    /**
     * List equality is exact and ordered, so the wait ends only when the list holds exactly these
     * numbers in this order; with no arguments it waits for an empty list.
     */
    private void awaitOrders(String... expected) {
        waitUntil(() -> orderNos().equals(Arrays.asList(expected)));
    }

    /** The row of the order as the list shows it. */
    private View row(String orderNo) {
        // The order must be in the adapter's list; the row is built without a recycled view, so it
        // reflects the adapter's current data and carries the listeners getView attaches.
        int position = orderNos().indexOf(orderNo);
        return adapter.getView(position, null, screen.findViewById(R.id.lv_all_order));
    }

    private String statusOnServer(String orderNo) {
        // Walks order.orders and returns detail.order.status of the first entry whose order_no
        // matches; null when none does, which the delete test uses to show removal.
        for (com.google.gson.JsonElement e : ShopServer.data().getAsJsonObject("order").getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(orderNo)) {
                return e.getAsJsonObject().getAsJsonObject("detail").getAsJsonObject("order").get("status").getAsString();
            }
        }
        return null;
    }

    @Test
    public void opensOnTheTabItIsGivenAndEachTabShowsItsOrders() {
        open(1);
        awaitOrders("T3002", "T3008", "T3009");
        View row = row("T3002");
        assertEquals("塔塔优选", ((TextView) row.findViewById(R.id.tv_order_store_name)).getText().toString());
        assertEquals("实付款￥119.00", ((TextView) row.findViewById(R.id.adapter_all_order_allPrice)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.adapter_all_order_btn1).getVisibility());

        screen.findViewById(R.id.tv_tab2).performClick();
        awaitOrders("T3003", "T3004");
        screen.findViewById(R.id.tv_tab3).performClick();
        awaitOrders("T3001", "T3005");
        // the order for others shows its summary, not its products
        View dkxd = row("T3005");
        assertEquals(View.VISIBLE, dkxd.findViewById(R.id.rl_dkxk).getVisibility());
        assertEquals("收货地址：5个", ((TextView) dkxd.findViewById(R.id.tv_shouhuo_count)).getText().toString());
        screen.findViewById(R.id.tv_tab4).performClick();
        awaitOrders("T3006");
    }

    @Test
    public void theAllTabLoadsFurtherPagesOnLoadMore() {
        open(0);
        awaitOrders("T3001", "T3002", "T3003", "T3004", "T3005");
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoLoadMore();
        // The all tab's first page holds five orders; load-more appends the next page, giving nine
        // in order.
        awaitOrders("T3001", "T3002", "T3003", "T3004", "T3005", "T3006", "T3007", "T3008", "T3009");
    }

    @Test
    public void cancelAndConfirmReceiptChangeTheOrderAndReloadTheTab() {
        open(1);
        awaitOrders("T3002", "T3008", "T3009");
        // On tab 1, btn1 cancels: the server stores status "5" and the reloaded tab drops T3002.
        row("T3002").findViewById(R.id.adapter_all_order_btn1).performClick();
        awaitOrders("T3008", "T3009");
        assertEquals("5", statusOnServer("T3002"));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_tab3).performClick();
        awaitOrders("T3001", "T3005");
        // On tab 3, btn2 confirms receipt: the server stores status "7" and T3001 leaves the tab.
        row("T3001").findViewById(R.id.adapter_all_order_btn2).performClick();
        awaitOrders("T3005");
        assertEquals("7", statusOnServer("T3001"));
    }

    @Test
    public void theWriteOffButtonShowsTheOrdersCodeOverTheList() {
        open(2);
        awaitOrders("T3003", "T3004");
        row("T3004").findViewById(R.id.adapter_all_order_btn_hexiao).performClick();
        waitUntil(() -> screen.findViewById(R.id.cl_hxcode).getVisibility() == View.VISIBLE);
        assertEquals("T3004", ((TextView) screen.findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void completeThenDeleteAfterConfirmingRemovesTheOrder() {
        open(4);
        awaitOrders("T3006");
        row("T3006").findViewById(R.id.adapter_all_order_btn4).performClick();
        // btn4 completes the order (status "4"). The wait also needs a freshly built row to show
        // the delete button, since row reads the reloaded data.
        waitUntil(() -> "4".equals(statusOnServer("T3006")) && row("T3006").findViewById(R.id.adapter_all_order_btn_delete).getVisibility() == View.VISIBLE);

        row("T3006").findViewById(R.id.adapter_all_order_btn_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The negative button only dismisses the dialog, and after idling the server status is
        // still "4", so nothing was deleted.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("4", statusOnServer("T3006"));

        row("T3006").findViewById(R.id.adapter_all_order_btn_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button the tab reloads empty and the server no longer has T3006.
        awaitOrders();
        assertFalse(orderNos().contains("T3006"));
        assertEquals(null, statusOnServer("T3006"));
    }
}
