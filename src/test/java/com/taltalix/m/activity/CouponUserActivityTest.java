/*
 * Tests the coupon list that CouponUserActivity shows through a fragment in fl_coupon_user. open
 * starts it as Display.goCouponUser does and keeps the fragment's RecyclerView and
 * SmartRefreshLayout. A load counts as done only when the adapter has the expected count and the
 * refresh layout is back to None, so a refresh or load-more is finished before the next step. The
 * first page holds five rows and the next brings the total to eight.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.constants.ServiceUrlManager;
import com.taltalix.m.controller.Display;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class CouponUserActivityTest extends AppTestCase {

    private RecyclerView list;
    private SmartRefreshLayout refresh;
    private View page;

    /** Opens the screen as Display.goCouponUser does and waits for the first page. */
    private void open() {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).goCouponUser();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CouponUserActivity.class.getName(), intent.getComponent().getClassName());
        CouponUserActivity activity = Robolectric.buildActivity(CouponUserActivity.class, intent).setup().get();
        assertEquals("我的优惠券", ((TextView) activity.findViewById(R.id.webview_title_text)).getText().toString());
        page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_coupon_user).getView();
        list = page.findViewById(R.id.rv);
        refresh = page.findViewById(R.id.refresh_layout);
        waitRows(5);
    }

    private void waitRows(int rows) {
        waitUntil(() -> list.getAdapter().getItemCount() == rows && refresh.getState() == RefreshState.None);
    }

    private String rowText(int position, int id) {
        // A row off screen has no view holder, so the list scrolls to it and waits for layout
        // before reading.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheUsersCouponsPageByPage() {
        open();
        assertEquals("满200减30", rowText(0, R.id.tv_coupon_user_name));
        assertEquals("满200元使用", rowText(0, R.id.tv_coupon_user_rule));
        assertEquals("已使用", rowText(4, R.id.tv_coupon_user_state));
        refresh.autoLoadMore();
        waitRows(8);
        // autoLoadMore returns false here, as the list has reached its last page.
        assertFalse("no page after the last", refresh.autoLoadMore());
        refresh.autoRefresh();
        // A refresh reloads from the first page, back to five rows.
        waitRows(5);
    }

    @Test
    public void aRefreshWithNoCouponsLeavesNoRowsDrawn() {
        open();
        // With the server's list emptied, the refresh reply carries no coupons.
        ShopServer.data().getAsJsonObject("coupons").add("mine", new JsonArray());
        refresh.autoRefresh();
        waitUntil(() -> refresh.getState() == RefreshState.None && page.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // One more idle lets the list lay out after the empty view appears, so a count of zero
        // children shows no old rows are left.
        idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void aFailedPageStopsTheFooterAndIsAskedForAgain() {
        open();
        String url = ServiceUrlManager.coupon_user;
        // The coupon URL is pointed at an address where the request fails, and it is restored in
        // finally so later tests use the usual one.
        ServiceUrlManager.coupon_user = "http://127.0.0.1:1/app.php?c=coupon&a=all";
        try {
            refresh.autoLoadMore();
            waitUntil(() -> ShadowToast.shownToastCount() > 0 && refresh.getState() == RefreshState.None);
        } finally {
            ServiceUrlManager.coupon_user = url;
        }
        // The failed page keeps the five rows, and the next load-more asks for that page again and
        // reaches eight.
        assertEquals(5, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        waitRows(8);
    }
}
