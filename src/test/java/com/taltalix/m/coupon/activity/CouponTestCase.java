package com.taltalix.m.coupon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalix.m.AppTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import shopserver.ShopServer;

/** Helpers of the coupon screens' tests: open by route, wait for rows, click rows. */
abstract class CouponTestCase extends AppTestCase {

    static Intent awaitNext() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static Intent awaitNextOf(Class<?> type) {
        Intent intent = awaitNext();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen as the app does: its ARouter route, then the activity of the started intent. */
    static <T extends Activity> T openByRoute(Class<T> type, String path) {
        ARouter.getInstance().build(path).navigation();
        return Robolectric.buildActivity(type, awaitNextOf(type)).setup().get();
    }

    static void waitForRows(RecyclerView list, int rows) {
        waitUntil(() -> count(list) == rows);
    }

    /** The rows of data (a BRVAH list shows its empty view as one more item). */
    static int count(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    /** Pulls up for the next page once the layout is at rest. */
    static void loadMore(SmartRefreshLayout refresh) {
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertTrue("load-more starts", refresh.autoLoadMore());
    }

    /** Loads more while the server fails the endpoint c/a, then loads more again with it answering. */
    static void loadMoreAfterAFailure(SmartRefreshLayout refresh, String c, String a) {
        AtomicBoolean failed = new AtomicBoolean();
        ShopServer.handle(c, a, request -> {
            failed.set(true);
            return ShopServer.error(1, "网络错误");
        });
        loadMore(refresh);
        waitUntil(() -> failed.get() && refresh.getState() == RefreshState.None);
        ShopServer.reset();
        loadMore(refresh);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** The user's coupon records on the server. */
    static JsonArray mine() {
        return ShopServer.data().getAsJsonObject("coupons").getAsJsonArray("mine");
    }

    static boolean holds(String couponId) {
        for (JsonElement item : mine()) {
            if (((JsonObject) item).get("coupon_id").getAsString().equals(couponId)) {
                return true;
            }
        }
        return false;
    }
}
