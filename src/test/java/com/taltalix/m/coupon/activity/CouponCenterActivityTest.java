/*
 * Tests of the coupon centre screen built on CouponTestCase helpers. The list pages in fives from
 * the fake server. Claiming a coupon reloads its row and adds the coupon to the user's own list.
 * Row buttons open a detail or product screen depending on whether and how the coupon was claimed,
 * while a row body opens the claim page. open waits for the first five rows and for the refresh
 * layout to return to None before any test acts.
 */
package com.taltalix.m.coupon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.R;
import com.taltalix.m.activity.ClassifyDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CouponCenterActivityTest extends CouponTestCase {

    private CouponCenterActivity activity;
    private RecyclerView list;

    private void open() {
        activity = openByRoute(CouponCenterActivity.class, "/app/CouponCenterActivity");
        list = activity.findViewById(R.id.recyclerview);
        waitForRows(list, 5);
        // a claim reloads through autoRefresh, which the layout ignores until the first refresh has closed
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartrefreshlayout);
        waitUntil(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void listsTheCouponsOnOfferPageByPage() {
        open();
        assertEquals("领券中心", text(activity, R.id.webview_title_text));
        assertEquals("满100减10", text(row(list, 0), R.id.tv_name));
        assertEquals("满100元使用", text(row(list, 0), R.id.tv_rules));
        assertEquals("点击领取", text(row(list, 0), R.id.tv_is_receive));
        // Row 2 is already claimed, so its button shows the use label instead of the claim label.
        assertEquals("立即使用", text(row(list, 2), R.id.tv_is_receive));
        assertEquals("无条件使用", text(row(list, 1), R.id.tv_rules));

        SmartRefreshLayout refresh = activity.findViewById(R.id.smartrefreshlayout);
        loadMore(refresh);
        // Pages hold five rows: the second page brings 10, and the third brings only one more, for
        // 11.
        waitForRows(list, 10);
        assertEquals("领取1天生效 有效期30天", text(row(list, 5), R.id.tv_time));
        assertEquals("限门店", text(row(list, 5), R.id.tv_physicals_type));
        assertEquals("部分商品适用", text(row(list, 5), R.id.tv_is_all_product));
        loadMore(refresh);
        waitForRows(list, 11);
        waitUntil(() -> refresh.getState() == RefreshState.None);
        // autoLoadMore returns false here because no load starts after the last page.
        assertFalse("no page after the last", refresh.autoLoadMore());
        // a refresh starts again at page 1
        refresh.autoRefresh();
        // A refresh goes back to page 1, so the list shows 5 rows again, not 11.
        waitForRows(list, 5);
    }

    @Test
    public void claimingAReloadsTheRowAndTheCouponShowsInMyCoupons() {
        open();
        // holds checks the user's stored coupons, so coupon 89 must be absent before the claim and
        // present after it.
        assertFalse(holds("89"));
        click(row(list, 1).findViewById(R.id.tv_is_receive));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> "立即使用".equals(text(row(list, 1), R.id.tv_is_receive)));
        assertTrue(holds("89"));

        click(activity.findViewById(R.id.tv_mycard));
        CouponMineActivity mineScreen = org.robolectric.Robolectric
                .buildActivity(CouponMineActivity.class, awaitNextOf(CouponMineActivity.class)).setup().get();
        RecyclerView mineList = mineScreen.findViewById(R.id.recyclerview);
        // The user's own coupon list pages too: 5 rows, then 7 after loading more.
        waitForRows(mineList, 5);
        loadMore(mineScreen.findViewById(R.id.smartrefreshlayout));
        waitForRows(mineList, 7);
        assertEquals("无门槛5元券", text(row(mineList, 6), R.id.tv_name));
        assertEquals("立即使用", text(row(mineList, 6), R.id.tv_is_receive));
    }

    @Test
    public void theRowButtonsAndRowsOpenTheirScreens() {
        open();
        // claimed offline coupon: its user page, by coupon id
        click(row(list, 3).findViewById(R.id.tv_is_receive));
        // Row 3 is a claimed offline coupon: it opens the detail in user mode (intype 1), with 91
        // as both user_coupon_id and coupon_id.
        Intent detail = awaitNextOf(CouponDetailActivity.class);
        assertEquals(1, detail.getIntExtra("intype", -1));
        assertEquals("91", detail.getStringExtra("user_coupon_id"));
        assertEquals("91", detail.getStringExtra("coupon_id"));
        // claimed online coupon: the products it applies to
        click(row(list, 2).findViewById(R.id.tv_is_receive));
        // Row 2 is a claimed online coupon: it opens the product list filtered by coupon id 90.
        assertEquals("90", awaitNextOf(ClassifyDetailsActivity.class).getStringExtra("coupon_id"));
        // a row: the claim page
        click(row(list, 0));
        Intent claim = awaitNextOf(CouponDetailActivity.class);
        // Tapping the row body opens the claim page (intype 0) for coupon 88.
        assertEquals(0, claim.getIntExtra("intype", -1));
        assertEquals("88", claim.getStringExtra("coupon_id"));
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        open();
        loadMoreAfterAFailure(activity.findViewById(R.id.smartrefreshlayout), "coupon", "couponCenter");
        // After the failed page the list still reaches 10 rows, so the same page is requested
        // again rather than skipped.
        waitForRows(list, 10);
    }
}
