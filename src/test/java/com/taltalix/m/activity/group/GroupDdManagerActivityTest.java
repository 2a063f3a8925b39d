/*
 * Robolectric tests for the day-based order screen with status tabs, fed by ShopServer's community
 * order list reply. The screen filters by a single day, chosen through a date picker and
 * defaulting to today, and also by tab and search text. await waits for an idle refresh layout and
 * an exact list of order numbers, or for the lone empty view when none are expected. Row helpers
 * scroll to a position before reading its holder, and click and pickDate run idle so their
 * handlers finish first.
 */
package com.taltalix.m.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.GroupDDAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import shopserver.ShopServer;

public class GroupDdManagerActivityTest extends AppTestCase {

    /**
     * Set by open; every helper reads them.
     */
    private GroupDdManagerActivity activity;
    private RecyclerView list;

    private void open() {
        ARouter.getInstance().build(ARouterConstants.GROUPDDMANAGERACTIVITY).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupDdManagerActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(GroupDdManagerActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recyclerview);
    }

    /** Waits until the refresh is over and the list shows these orders. */
    private void await(String... orderNos) {
        SmartRefreshLayout layout = activity.findViewById(R.id.smartrefreshlayout);
        waitUntil(() -> layout.getState() == RefreshState.None && shown().equals(Arrays.asList(orderNos))
                && (orderNos.length > 0 || list.getAdapter().getItemCount() == 1)); // 1: the empty view
        idle();
    }

    private List<String> shown() {
        List<String> nos = new ArrayList<>();
        for (GroupDdBean.OrderListBean bean : ((GroupDDAdapter) list.getAdapter()).getData()) nos.add(bean.getOrder_no());
        return nos;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Sets the date on the latest picker, so the caller must open it first. month is 1-based here
     * and zero-based in updateDate.
     */
    private void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private View child(int position, int id) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Each call takes the next intent started on the app, so successive calls consume them in
     * order.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void filtersByDayTabAndOrderNumber() {
        open();
        // The label defaults to today in this form, so the first load is for today and shows no
        // orders.
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.tv_time_chose)).getText().toString());
        await();

        click(R.id.tv_time_chose);
        // On 2025-06-15 the default tab shows only DD2025061505.
        pickDate(2025, 6, 15);
        assertEquals("2025年06月15日", ((TextView) activity.findViewById(R.id.tv_time_chose)).getText().toString());
        await("DD2025061505");

        // Tab 2 lists three orders for that day and moves the indicator and the main colour to its
        // label. Its rows hide tv_num_msg.
        click(R.id.ll_tab2);
        await("DD2025061501", "DD2025061502", "DD2025061503");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_dsh).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_all).getVisibility());
        assertEquals(Constant.getMaincolor(), ((TextView) activity.findViewById(R.id.tv_dsh)).getCurrentTextColor());
        assertEquals(View.GONE, child(0, R.id.tv_num_msg).getVisibility());

        // Tab 1 shows one order and tab 3 shows none for the same day.
        click(R.id.ll_tab1);
        await("DD2025061504");
        click(R.id.ll_tab3);
        await();

        click(R.id.ll_tab2);
        await("DD2025061501", "DD2025061502", "DD2025061503");
        ((EditText) activity.findViewById(R.id.et_search)).setText("1502");
        click(R.id.tv_search);
        await("DD2025061502");
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        // A page size of 1 splits tab 2 into pages of one order each.
        ShopServer.data().getAsJsonObject("community").addProperty("page_size", 1);
        open();
        await();
        click(R.id.tv_time_chose);
        pickDate(2025, 6, 15);
        click(R.id.ll_tab2);
        await("DD2025061501");
        boolean[] failed = {false};
        ShopServer.handle("community_leader", "get_community_order_list", req -> {
            failed[0] = true;
            return ShopServer.error(1, "网络错误");
        });
        SmartRefreshLayout layout = activity.findViewById(R.id.smartrefreshlayout);
        layout.autoLoadMore();
        waitUntil(() -> failed[0] && layout.getState() == RefreshState.None);
        // reset restores the default data, so page size 1 is set again. The retry must then append
        // the second order.
        ShopServer.reset();
        ShopServer.data().getAsJsonObject("community").addProperty("page_size", 1);
        layout.autoLoadMore();
        await("DD2025061501", "DD2025061502");
    }

    @Test
    public void rowActionsConfirmArrivalCopyAndCall() {
        open();
        await();
        click(R.id.tv_time_chose);
        pickDate(2025, 6, 15);
        await("DD2025061505");
        click(R.id.ll_tab2);
        await("DD2025061501", "DD2025061502", "DD2025061503");

        // Confirming arrival on the first row sets that order's community_status to 2 in the
        // store.
        assertEquals("到货", ((TextView) child(0, R.id.btn_status)).getText().toString());
        child(0, R.id.btn_status).performClick();
        waitUntil(() -> "确认到货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ShopServer.data().getAsJsonObject("community").getAsJsonArray("orders").get(0).getAsJsonObject().get("community_status").getAsString());

        // Tapping an order number copies it to the clipboard and shows a toast.
        child(1, R.id.tv_orderno).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD2025061502", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The phone icon opens the dialer with the row's number; it does not place a call.
        child(2, R.id.iv_phone).performClick();
        idle();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void scanAsksForTheCameraAndAllOrdersOpens() {
        open();
        await();
        click(R.id.iv_xcode);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permission request uses code 9899, which the result calls below pass back.
        assertEquals(9899, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // A denial shows a toast and starts nothing; a later grant starts the capture screen.
        activity.onRequestPermissionsResult(9899, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("没有相机权限！\n请接收权限申请或前往设置添加权限！", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(9899, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(CaptureActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Tab 4 opens the all-orders screen instead of filtering this list.
        click(R.id.ll_tab4);
        assertEquals(GroupAllDdManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
