/*
 * Drives MainActivity through Robolectric against the fake server of AppTestCase and checks the
 * user centre it renders: profile fields, an order-count badge, store-id correction, the
 * order-state buttons and the invite-code copy button. Each test first calls openUserCentre, which
 * blocks until the user name text is non-empty, so the assertions that follow read views the
 * server response has already filled in.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.constants.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestCase {

    /**
     * Waits on the user name because it is filled asynchronously after setup; asserting straight
     * after setup would see empty views.
     */
    private MainActivity openUserCentre() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.tv_user_name);
        waitUntil(() -> name.getText().length() > 0);
        return activity;
    }

    @Test
    public void launcherShowsTheSignedInUserFromTheServer() {
        MainActivity activity = openUserCentre();
        assertEquals("小林", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("138****6677", ((TextView) activity.findViewById(R.id.tv_user_phone)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_num_dfk)).getText().toString());
    }

    @Test
    public void aStaleStoreIsReplacedAndTheRequestRepeated() {
        // Sets a store id the app is expected to reject; after opening it must hold 1001, which
        // shows the store was swapped and the request repeated.
        Constant.StoreId = "999";
        openUserCentre();
        assertEquals("1001", Constant.StoreId);
    }

    @Test
    public void orderStateButtonsOpenTheOrderListOnTheirTab() {
        MainActivity activity = openUserCentre();
        activity.findViewById(R.id.btn_yifahuo).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing CURR_POSITION extra fail the assertion instead of
        // passing by accident.
        assertEquals(3, intent.getIntExtra("CURR_POSITION", -1));
    }

    @Test
    public void copyPutsTheInviteCodeOnTheClipboard() {
        MainActivity activity = openUserCentre();
        activity.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("TL8K2Q", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
