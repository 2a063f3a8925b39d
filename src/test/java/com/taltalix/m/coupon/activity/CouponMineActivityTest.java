/*
 * Checks the coupon list screen against the test shop server that AppTestCase resets before each
 * test. open() reaches the screen through its ARouter route and waits for the first five rows.
 * tab() taps one of two filter rows, whose choices combine, and waits for the reloaded count. The
 * tests cover labels and badges, paging, where row buttons and row taps lead, and asking again for
 * a failed page.
 */
package com.taltalix.m.coupon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.R;
import com.taltalix.m.activity.ClassifyDetailsActivity;
import com.taltalix.m.activity.LiveListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public class CouponMineActivityTest extends CouponTestCase {

    private CouponMineActivity activity;
    private RecyclerView list;

    private void open() {
        activity = openByRoute(CouponMineActivity.class, "/app/CouponMineActivity");
        list = activity.findViewById(R.id.recyclerview);
        waitForRows(list, 5);
    }

    /** Taps a tab and waits for the reloaded list. */
    private void tab(int id, int rows) {
        // Waiting for rest first lets a load that is still running finish, so the count awaited
        // below comes from this tab's request and not from an earlier one.
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartrefreshlayout);
        waitUntil(() -> refresh.getState() == RefreshState.None);
        click(activity.findViewById(id));
        waitForRows(list, rows);
    }

    @Test
    public void showsTheUnusedCouponsOfEachKindAndTab() {
        open();
        assertEquals("我的卡券", text(activity, R.id.webview_title_text));
        assertEquals("立即使用", text(row(list, 0), R.id.tv_is_receive));
        assertEquals("仅直播间使用", text(row(list, 2), R.id.tv_is_all_product));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.slantedtextview).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.slantedtextview).getVisibility());

        loadMore(activity.findViewById(R.id.smartrefreshlayout));
        waitForRows(list, 6);

        tab(R.id.tv_tab3, 1);      // live
        assertEquals("直播间专享8元券", text(row(list, 0), R.id.tv_name));
        tab(R.id.tv_tab2, 5);      // store
        tab(R.id.ll_tab2, 1);      // used
        assertEquals("已使用", text(row(list, 0), R.id.tv_is_receive));
        tab(R.id.ll_tab3, 1);      // expired
        // The used tab also showed one row, so the count check in tab() already holds before the
        // expired list arrives; waiting on the label proves the row is the reloaded one.
        waitUntil(() -> "已失效".equals(text(row(list, 0), R.id.tv_is_receive)));
        tab(R.id.tv_tab3, 0);      // expired live coupons: none
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_tab3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_tab1).getVisibility());
    }

    @Test
    public void rowButtonsFollowTheCouponKindAndOnlyUnusedRowsOpenTheDetail() {
        open();
        // Each awaitNextOf takes its intent off Robolectric's queue of started activities, so
        // every check here sees only what the last click started.
        click(row(list, 2).findViewById(R.id.tv_is_receive));
        awaitNextOf(LiveListActivity.class);
        click(row(list, 1).findViewById(R.id.tv_is_receive));
        Intent offline = awaitNextOf(CouponDetailActivity.class);
        assertEquals(1, offline.getIntExtra("intype", -1));
        assertEquals("2", offline.getStringExtra("user_coupon_id"));
        assertEquals("91", offline.getStringExtra("coupon_id"));
        click(row(list, 0).findViewById(R.id.tv_is_receive));
        assertEquals("90", awaitNextOf(ClassifyDetailsActivity.class).getStringExtra("coupon_id"));

        click(row(list, 0));
        assertEquals("1", awaitNextOf(CouponDetailActivity.class).getStringExtra("user_coupon_id"));
        tab(R.id.ll_tab3, 1);
        click(row(list, 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        open();
        // The server fails coupon/couponAll for the first load-more. Reaching six rows afterwards,
        // as the first test's second page gave, shows that the failed page was requested again and
        // not skipped.
        loadMoreAfterAFailure(activity.findViewById(R.id.smartrefreshlayout), "coupon", "couponAll");
        waitForRows(list, 6);
    }
}
