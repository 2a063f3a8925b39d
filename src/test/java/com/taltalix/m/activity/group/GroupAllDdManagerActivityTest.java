/*
 * Robolectric tests for the all-orders screen, fed by ShopServer's community order list reply.
 * open starts the screen by its route. await waits until the refresh layout is idle and the
 * adapter holds exactly the given order numbers, in order. row scrolls to a position before
 * reading its holder. The tests cover paging, row content, search, the date-range panel and the
 * camera-permission path to the scanner.
 */
package com.taltalix.m.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.GroupAllDDAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.GroupDdBean;
import com.taltalix.m.zxing.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

public class GroupAllDdManagerActivityTest extends AppTestCase {

    /**
     * Set by open; the helpers read them, so open runs first in every test.
     */
    private GroupAllDdManagerActivity activity;
    private SmartRefreshLayout layout;
    private RecyclerView list;

    private void open() {
        ARouter.getInstance().build(ARouterConstants.GROUPALLDDMANAGERACTIVITY).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupAllDdManagerActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(GroupAllDdManagerActivity.class, intent).setup().get();
        layout = activity.findViewById(R.id.smartrefreshlayout);
        list = activity.findViewById(R.id.recyclerview);
    }

    /**
     * Matching the whole list in order, not just a count, catches pages appended twice or filters
     * not applied. The idle afterwards lets the rows bind.
     */
    private void await(String... orderNos) {
        waitUntil(() -> layout.getState() == RefreshState.None && shown().equals(Arrays.asList(orderNos)));
        idle();
    }

    private List<String> shown() {
        List<String> nos = new ArrayList<>();
        for (GroupDdBean.OrderListBean bean : ((GroupAllDDAdapter) list.getAdapter()).getData()) nos.add(bean.getOrder_no());
        return nos;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Scrolls first, because a holder exists only for laid-out positions.
     */
    private View row(int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * DatePickerDialog months are zero-based, hence month - 1: pick(id, 2025, 6, 14) sets June 14.
     */
    private void pick(int id, int year, int month, int day) {
        click(id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void pagesThroughAllOrdersAndShowsEachRow() {
        open();
        // The range label starts at 全部, meaning no date filter, and the first page holds five
        // orders.
        assertEquals("全部", text(activity.getWindow().getDecorView(), R.id.tv_time_chose));
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505");
        // The second page adds the two orders from the 14th after the first five.
        layout.autoLoadMore();
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505", "DD2025061401", "DD2025061402");
        assertFalse(layout.autoLoadMore()); // no next page: load-more is off

        View row = row(0);
        assertEquals("张三 13800000001", text(row, R.id.tv_title));
        assertEquals("订单号：DD2025061501", text(row, R.id.tv_orderno));
        // The row summary totals its goods: 4 pieces and ¥46.00.
        assertEquals("共计4件，合计 ¥46.00", text(row, R.id.tv_num_msg));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_num_msg).getVisibility());
        assertEquals("利润：5.20", text(row, R.id.tv_lirun));
        assertEquals("2025-06-15", text(row, R.id.tv_time));
        assertEquals("到货", text(row, R.id.btn_status));
        LinearLayout goods = row.findViewById(R.id.ll_goods);
        assertEquals(3, goods.getChildCount());
        View apples = goods.getChildAt(0);
        assertEquals("红富士苹果", text(apples, R.id.tv_goodname));
        assertEquals("5斤装", text(apples, R.id.tv_style));
        assertEquals("共1件", text(apples, R.id.tv_num));
        assertEquals("¥19.90", text(apples, R.id.tv_price));
        assertEquals("利润：¥2.00", text(apples, R.id.tv_lirun));
        // Each goods line shows its own status with a matching time label. Arrival time goes with
        // 待取货, send time with 待到货, and finish time with 已完成.
        assertEquals("待取货", text(apples, R.id.tv_status));
        assertEquals("到货时间:2025-06-15 16:30", text(apples, R.id.tv_send_time));
        assertEquals("待到货", text(goods.getChildAt(2), R.id.tv_status));
        assertEquals("发货时间:2025-06-15 08:00", text(goods.getChildAt(2), R.id.tv_send_time));
        assertEquals("已到货", text(row(2), R.id.btn_status));
        assertEquals("未发货", text(((LinearLayout) row(3).findViewById(R.id.ll_goods)).getChildAt(0), R.id.tv_status));

        ((EditText) activity.findViewById(R.id.et_search)).setText("1401");
        click(R.id.tv_search);
        await("DD2025061401");
        assertEquals("已自提", text(row(0), R.id.btn_status));
        View rice = ((LinearLayout) row(0).findViewById(R.id.ll_goods)).getChildAt(0);
        assertEquals("已完成", text(rice, R.id.tv_status));
        assertEquals("完成时间:2025-06-14 17:00", text(rice, R.id.tv_send_time));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        open();
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505");
        boolean[] failed = {false};
        ShopServer.handle("community_leader", "get_community_order_list", req -> {
            failed[0] = true;
            return ShopServer.error(1, "网络错误");
        });
        layout.autoLoadMore();
        waitUntil(() -> failed[0] && layout.getState() == RefreshState.None);
        ShopServer.reset();
        layout.autoLoadMore();
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505", "DD2025061401", "DD2025061402");
    }

    @Test
    public void dateRangePanelFiltersAndResets() {
        open();
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505");
        View panel = activity.findViewById(R.id.cl_timer);
        TextView label = activity.findViewById(R.id.tv_time_chose);

        // Confirming without a pick keeps "全部", never "null 至 null".
        click(R.id.tv_time_chose);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(R.id.tv_yes);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("全部", label.getText().toString());
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505");

        click(R.id.tv_time_chose);
        // Both ends fall on the 14th. The field shows the long date form while the label uses
        // yyyy-MM-dd, and only that day's two orders remain.
        pick(R.id.et_starttime, 2025, 6, 14);
        pick(R.id.et_endttime, 2025, 6, 14);
        assertEquals("2025年06月14日", ((EditText) activity.findViewById(R.id.et_starttime)).getText().toString());
        click(R.id.tv_yes);
        assertEquals("2025-06-14 至 2025-06-14", label.getText().toString());
        await("DD2025061401", "DD2025061402");

        click(R.id.tv_time_chose);
        // tv_all clears the range and reloads the unfiltered first page.
        click(R.id.tv_all);
        assertEquals("全部", label.getText().toString());
        await("DD2025061501", "DD2025061502", "DD2025061503", "DD2025061504", "DD2025061505");

        // A tap on the backdrop closes the panel.
        click(R.id.tv_time_chose);
        panel.performClick();
        assertEquals(View.GONE, panel.getVisibility());

        // The scan icon asks for the camera; granting it starts the capture screen.
        click(R.id.iv_xcode);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(CaptureActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
