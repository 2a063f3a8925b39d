/*
 * Opens NewShoppingCartActivity through Display.goShoppingCart and checks the cart's running total
 * and its edit mode against the fake ShopServer's data. The total label is recomputed from
 * whichever lines are checked, and quantities changed while editing are sent only when editing is
 * switched off, after which the cart reloads. proNumOnServer reads the quantity straight from
 * ShopServer.data, so the test sees what the request actually stored.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.ShoppingCartAdapter;
import com.taltalix.m.controller.Display;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

public class NewShoppingCartActivityTest extends AppTestCase {

    private NewShoppingCartActivity screen;
    private ListView list;

    private void open() {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).goShoppingCart();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewShoppingCartActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(NewShoppingCartActivity.class, intent).setup().get();
        list = screen.findViewById(R.id.lv_cart);
        waitUntil(() -> list.getAdapter().getCount() == 3);
    }

    private View row(int position) {
        // Passing null as convertView makes the adapter build a new row each call; the tests rely
        // on its click handlers acting on the adapter's shared data, not on this detached view.
        return list.getAdapter().getView(position, null, list);
    }

    private String total() {
        return ((TextView) screen.findViewById(R.id.tv_total)).getText().toString();
    }

    private String proNumOnServer(String pigcmsId) {
        for (JsonElement e : ShopServer.data().getAsJsonObject("lists").getAsJsonArray("cart")) {
            if (e.getAsJsonObject().get("pigcms_id").getAsString().equals(pigcmsId)) {
                return e.getAsJsonObject().get("pro_num").getAsString();
            }
        }
        // Returns null when no cart line has the id, so a waitUntil comparing against it keeps
        // polling instead of throwing.
        return null;
    }

    @Test
    public void theTotalCountsTheCheckedLines() {
        open();
        assertEquals("合计：￥480.60（6件）", total());
        row(0).findViewById(R.id.adapter_shopping_cart_check).performClick();
        assertEquals("合计：￥455.00（4件）", total());
        row(0).findViewById(R.id.adapter_shopping_cart_check).performClick();
        assertEquals("合计：￥480.60（6件）", total());
    }

    @Test
    public void editedQuantitiesAreSavedWhenEditingEndsAndTheCartReloads() {
        open();
        screen.findViewById(R.id.tv_edit).performClick();
        assertEquals(true, ((ShoppingCartAdapter) list.getAdapter()).isEditing());
        View first = row(0);
        first.findViewById(R.id.adapter_shopping_cart_quantity_edit_add).performClick();
        first.findViewById(R.id.adapter_shopping_cart_quantity_edit_add).performClick();
        screen.findViewById(R.id.tv_edit).performClick();
        waitUntil(() -> "4".equals(proNumOnServer("9001")) && total().equals("合计：￥506.20（8件）"));
        assertEquals("1", proNumOnServer("9002"));
        assertEquals("×4", ((TextView) row(0).findViewById(R.id.adapter_shopping_cart_quantity)).getText().toString());
    }
}
