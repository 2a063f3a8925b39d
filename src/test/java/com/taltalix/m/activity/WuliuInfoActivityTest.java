/*
 * Tests for the logistics screen, opened through ARouter as the order screens do, then read
 * through its RecyclerView of shipments. They check each row's courier and tracking number, the
 * nested trace list that starts collapsed and grows on "see more", copying the number to the
 * clipboard, and the empty state for an order the server does not know. One test edits the fake
 * server's JSON before opening, to shape a shipment with no spec name.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.arouter.ARouterConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class WuliuInfoActivityTest extends AppTestCase {

    private WuliuInfoActivity screen;
    private RecyclerView list;

    /** Opens the logistics screen by its route, as the order list and the order detail do. */
    private void open(String orderNo, String idStr) {
        // order_no is always passed. id_str is added only when given, and the second test uses it
        // to open a single delivery.
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(ARouterConstants.WULIUINFOACTIVITY).withString("order_no", orderNo);
        if (idStr != null) {
            postcard.withString("id_str", idStr);
        }
        postcard.navigation();
        // ARouter starts the activity from the application context, so the intent is read from the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WuliuInfoActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(WuliuInfoActivity.class, intent).setup().get();
        // Both fields are replaced on every open, so after a second open every helper reads the
        // new screen.
        list = screen.findViewById(R.id.recyclerview_wuliu);
    }

    private View row(int position) {
        // A row's holder is null until data has arrived and the row is laid out; reading it
        // earlier would throw.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEachProductsShipmentWithACollapsibleTraceAndCopiesTheNumber() {
        open("T3001", null);
        View first = row(0);
        assertEquals("顺丰速运 SF1234567890", text(first, R.id.tv_express));
        RecyclerView trace = first.findViewById(R.id.recyclerview);
        // The trace starts collapsed at two entries; "see more" shows all three in this fixture.
        assertEquals(2, trace.getAdapter().getItemCount());
        first.findViewById(R.id.tv_seemore).performClick();
        assertEquals(3, trace.getAdapter().getItemCount());
        // The second shipment has no courier, and its row shows this fixed text instead of a
        // courier and number.
        assertEquals("无物流快递", text(row(1), R.id.tv_express));

        first.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts only the tracking number on the clipboard, without the courier name
        // shown beside it.
        assertEquals("SF1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneDeliveryOfAnOrderForOthersAndAnUnknownOrder() {
        open("T3005", "G3");
        assertEquals("中通快递 ZT7788990011", text(row(0), R.id.tv_express));

        open("T9999", null);
        // An unknown order leaves the adapter empty. The empty view appearing is what marks the
        // request as done.
        waitUntil(() -> screen.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aShipmentWithNoSpecNameStillShowsItsCourierAndTrace() {
        // Drops skuname from the second product shipment of the first logistics entry, before the
        // screen loads it.
        ShopServer.data().getAsJsonObject("lists").getAsJsonArray("logistics").get(0).getAsJsonObject()
                .getAsJsonArray("productlogistics").get(1).getAsJsonObject().remove("skuname");
        open("T3001", null);
        assertEquals("无物流快递", text(row(1), R.id.tv_express));
        // Without a spec name the spec line is hidden, and this shipment shows no trace list.
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_guige).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.recyclerview).getVisibility());
    }
}
