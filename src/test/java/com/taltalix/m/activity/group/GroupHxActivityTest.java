/*
 * Robolectric tests of the group hand-over screen. Each test opens the screen through its router
 * route with a scanned code and waits for the list to settle. It then taps rows, select-all, the
 * hand-over button or search, and checks the views as well as the fake shop server's stored order
 * data. open fills the activity, layout and list fields that every other helper reads, so it must
 * run first in each test. await ties the refresh state, the adapter count and the last row being
 * laid out together, so row(...) lookups made after it find a view holder.
 */
package com.taltalix.m.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.SelffetchAdapter;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.bean.SelffetchOrderBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

public class GroupHxActivityTest extends AppTestCase {

    private GroupHxActivity activity;
    private SmartRefreshLayout layout;
    private RecyclerView list;

    /** Opens the screen by its route with the code the scanner read. */
    private void open(String code) {
        ARouter.getInstance().build(ARouterConstants.GROUPHXACTIVITY).withString("XCODE", code).navigation();
        // navigation() only records the started intent in the shadow application; the activity is
        // then built from that intent so the XCODE extra reaches it as it would in the app.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupHxActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(GroupHxActivity.class, intent).setup().get();
        layout = activity.findViewById(R.id.smartrefreshlayout);
        list = activity.findViewById(R.id.recyclerview);
    }

    private void await(int rows) {
        // Waiting for the last view holder as well as the count matters because row() dereferences
        // findViewHolderForAdapterPosition without a null check; when rows is 0 only the idle
        // state and the empty count are checked.
        waitUntil(() -> layout.getState() == RefreshState.None && list.getAdapter().getItemCount() == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(rows - 1) != null));
    }

    private List<SelffetchOrderBean.OrderListBean> rows() {
        return ((SelffetchAdapter) list.getAdapter()).getData();
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static JsonArray lines(int order) {
        // Reads order_product_list of the given order straight from the server's data, so a test
        // checks what the hand-over stored and not only what the screen shows.
        return ShopServer.data().getAsJsonObject("community").getAsJsonArray("orders").get(order).getAsJsonObject().getAsJsonArray("order_product_list");
    }

    @Test
    public void handsOverTheCheckedArrivedGoods() {
        open("ZT6001_1");
        // This code yields four product rows: rows 0 and 1 are arrived goods, and rows 2 and 3 are
        // goods not yet arrived.
        await(4);
        assertEquals("用户信息：张三（13800000001）", ((TextView) activity.findViewById(R.id.tv_userinfo)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom).getVisibility());
        // Only the first row of each group shows the group title, with the group's count of goods
        // in it; the other rows hide the title.
        assertEquals("共到货2件商品", ((TextView) row(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_title).getVisibility());
        assertEquals("未到货2件商品", ((TextView) row(2).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, row(2).findViewById(R.id.iv_item_check).getVisibility());

        // Goods still on the way ignore taps and select-all.
        click(row(2));
        assertFalse(rows().get(2).isChecked());
        click(activity.findViewById(R.id.iv_check));
        // After two select-all taps, the arrived rows 0 and 1 end checked and the not-arrived rows
        // 2 and 3 stay unchecked.
        click(activity.findViewById(R.id.iv_check));
        assertTrue(rows().get(0).isChecked() && rows().get(1).isChecked());
        assertFalse(rows().get(2).isChecked() || rows().get(3).isChecked());
        click(row(1));
        assertFalse(rows().get(1).isChecked());

        // With row 1 unchecked, only one line is handed over, which is why the toast counts one
        // product.
        click(activity.findViewById(R.id.btn_ziti));
        waitUntil(() -> "自提成功，共1件商品".equals(ShadowToast.getTextOfLatestToast()));
        // On the server, the handed-over first line of order 0 now has send_status "4", while the
        // unchecked second line keeps "3".
        assertEquals("4", lines(0).get(0).getAsJsonObject().get("send_status").getAsString());
        assertEquals("3", lines(0).get(1).getAsJsonObject().get("send_status").getAsString());
        // After success the screen reloads; the handed-over line drops out, leaving 3 rows, and
        // the arrived title now counts 1.
        waitUntil(() -> rows().size() == 3);
        await(3);
        assertEquals("共到货1件商品", rows().get(0).getTitle());
    }

    @Test
    public void aFailedSearchEmptiesTheList() {
        open("ZT6001");
        await(4);
        ((EditText) activity.findViewById(R.id.et_search)).setText("ZT9999");
        click(activity.findViewById(R.id.tv_search));
        // A search with no match leaves both the adapter and the RecyclerView's children empty, so
        // no rows from the earlier code stay on screen.
        await(0);
        assertEquals(0, list.getChildCount());

        ((EditText) activity.findViewById(R.id.et_search)).setText("ZT6003");
        click(activity.findViewById(R.id.tv_search));
        // A later matching search refills the list (two rows here) and replaces the user info
        // line.
        await(2);
        assertEquals("用户信息：王五（13800000003）", ((TextView) activity.findViewById(R.id.tv_userinfo)).getText().toString());
    }
}
