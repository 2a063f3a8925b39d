/*
 * Opens MyAccountActivity through Display.goMyAccount and checks that its ViewPager, four tab
 * labels and four underline views stay in step. The static Constant.is_gift picks the page set: at
 * 0 the pager has three pages and the header row ll1 is hidden, at 1 an overview page is put
 * first, making four, and ll1 shows. resetStoreKind sets the flag back to 0 after each test
 * because it is global and would otherwise change every later test.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.FragPagerAdap;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.fragment.MyAccountCashFragment;
import com.taltalix.m.fragment.MyAccountFragment;
import com.taltalix.m.fragment.MyAccountOverViewFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyAccountActivityTest extends AppTestCase {

    private MyAccountActivity account;
    private ViewPager pager;

    @After
    public void resetStoreKind() {
        Constant.is_gift = 0;
    }

    private void open() {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).goMyAccount();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyAccountActivity.class.getName(), intent.getComponent().getClassName());
        account = Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
        pager = account.findViewById(R.id.vp_my_account);
    }

    /**
     * Idles the main looper after the click so the pager move and the tab restyling it triggers
     * have run before assertions.
     */
    private void click(int id) {
        account.findViewById(id).performClick();
        idle();
    }

    /** Only the underline of the given view is shown, and only its tab has the main colour. */
    private void assertSelected(int tab, int underline) {
        for (int v : new int[]{R.id.view1, R.id.view2, R.id.view3, R.id.view4}) {
            assertEquals(v == underline ? View.VISIBLE : View.GONE, account.findViewById(v).getVisibility());
        }
        for (int t : new int[]{R.id.tab_account_overview, R.id.tab_account_detail, R.id.tab_account_cash, R.id.tab_account_unaccounted}) {
            int colour = ((TextView) account.findViewById(t)).getCurrentTextColor();
            // Comparing booleans means a tab passes either when it is the selected one and
            // main-coloured or when it is not selected and has any other colour.
            assertEquals(t == tab, colour == Constant.getMaincolor());
        }
    }

    @Test
    public void aPlainStoreHasThreePagesAndTabsAndSwipesMoveTogether() {
        open();
        assertEquals(View.GONE, account.findViewById(R.id.ll1).getVisibility());
        assertEquals("我的账户", ((TextView) account.findViewById(R.id.webview_title_text)).getText().toString());
        FragPagerAdap adapter = (FragPagerAdap) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof MyAccountFragment);
        assertTrue(adapter.getItem(1) instanceof MyAccountCashFragment);
        // In the plain layout tabs and pages are offset by one: page 0 is the detail tab with
        // underline view2, page 1 cash, page 2 unaccounted, and the overview tab has no page.
        assertSelected(R.id.tab_account_detail, R.id.view2);

        click(R.id.tab_account_cash);
        assertEquals(1, pager.getCurrentItem());
        assertSelected(R.id.tab_account_cash, R.id.view3);

        // Setting the page directly stands for a swipe; the tabs must follow a page change that
        // did not come from a tab click.
        pager.setCurrentItem(2);
        idle();
        assertSelected(R.id.tab_account_unaccounted, R.id.view4);
        click(R.id.tab_account_detail);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void aGiftStoreAddsTheOverviewWhoseLinksMoveThePager() {
        Constant.is_gift = 1;
        open();
        assertEquals(View.VISIBLE, account.findViewById(R.id.ll1).getVisibility());
        assertEquals(4, pager.getAdapter().getCount());
        // With the overview inserted at index 0 every other tab moves up one page, so cash becomes
        // page 2 and unaccounted page 3.
        assertTrue(((FragPagerAdap) pager.getAdapter()).getItem(0) instanceof MyAccountOverViewFragment);
        assertSelected(R.id.tab_account_overview, R.id.view1);

        // The overview's cash link moves the pager to page 2 and restyles the cash tab exactly as
        // tapping that tab would.
        account.findViewById(R.id.tv_go_cash).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertSelected(R.id.tab_account_cash, R.id.view3);

        click(R.id.tab_account_unaccounted);
        assertEquals(3, pager.getCurrentItem());
        assertSelected(R.id.tab_account_unaccounted, R.id.view4);
    }
}
