/*
 * Opens MoreActivity the way the app does, through Display.moreActivity from a hosting
 * UserSettingActivity, then checks its two RecyclerViews: a tab strip driven by Constant.mlist and
 * a paged list of rows. Tests reassign the static Constant.mlist before opening, and restoreKinds
 * puts back the list captured at class load so later tests see the default kinds. Row kinds are
 * read straight from the MoreAdapter's data, while tab titles come from laid-out view holders.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.adapter.MoreAdapter;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.controller.Display;
import com.taltalix.m.entity.MoreActivityBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreActivityTest extends AppTestCase {

    /**
     * Captured once when the class loads, before any test reassigns Constant.mlist; restoring this
     * reference after each test keeps the static from leaking between tests.
     */
    private static final List<String> ALL_KINDS = Constant.mlist;
    private MoreActivity more;
    private RecyclerView tabs;
    private RecyclerView rows;

    @After
    public void restoreKinds() {
        Constant.mlist = ALL_KINDS;
    }

    private void open() {
        UserSettingActivity host = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        new Display(host).moreActivity();
        // The intent is taken from the application shadow and fed to a fresh Robolectric
        // controller, so MoreActivity receives exactly the extras Display put in.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        tabs = more.findViewById(R.id.rv_tab);
        rows = more.findViewById(R.id.rv_down);
    }

    private List<String> tabTitles() {
        List<String> titles = new ArrayList<>();
        // findViewHolderForAdapterPosition returns null for positions not laid out, so this
        // assumes every tab is on screen; a null would throw here.
        for (int i = 0; i < tabs.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) tabs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    private List<String> types() {
        List<String> types = new ArrayList<>();
        for (MoreActivityBean.ErrMsgBean.ContentBean bean : ((MoreAdapter) rows.getAdapter()).getData()) {
            types.add(bean.getType());
        }
        return types;
    }

    /** Waits until the list holds exactly these kinds, in order, and its first row is laid out. */
    private void awaitTypes(String... expected) {
        // Also requiring a view holder at position 0 keeps callers from clicking rows before the
        // RecyclerView has laid them out after the data change.
        waitUntil(() -> types().equals(Arrays.asList(expected)) && rows.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void allKindsLoadPageByPageAndARowOpensItsActivity() {
        open();
        assertEquals(Arrays.asList("全部", "拼团", "砍价", "秒杀", "预售"), tabTitles());
        // The first page gives six rows; one load-more appends four, for ten in all.
        awaitTypes("5", "2", "4", "1", "5", "2");

        SmartRefreshLayout refresh = more.findViewById(R.id.smartrefreshlayout);
        refresh.autoLoadMore();
        awaitTypes("5", "2", "4", "1", "5", "2", "4", "5", "1", "2");
        // The last page said there is no next one, so another load-more asks for nothing.
        refresh.autoLoadMore();
        // With no next page the load-more adds nothing, the layout returns to None and the count
        // stays at 10.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Refresh drops the appended page and reloads the first, so the list is back to the six
        // first-page kinds.
        refresh.autoRefresh();
        awaitTypes("5", "2", "4", "1", "5", "2");

        // Row 0 has kind 5 and opens SeckillActivity with id 501; row 3 has kind 1 and opens
        // PresaleActivity with id 101.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SeckillActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("501", intent.getStringExtra(SeckillActivity.skillId_TAG));
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PresaleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra(PresaleActivity.presaleId_TAG));
    }

    @Test
    public void tabsFollowTheStoresKindsAndATabLoadsOnlyItsKind() {
        // With only kinds 5 and 2 enabled, two tabs appear and the all-kinds tab is absent; tab 1
        // then loads only kind 5 and tab 0 only kind 2.
        Constant.mlist = Arrays.asList("5", "2");
        open();
        assertEquals(Arrays.asList("拼团", "秒杀"), tabTitles());
        // Until a tab is tapped, the list shows every kind.
        awaitTypes("5", "2", "4", "1", "5", "2");

        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitTypes("5", "5", "5");
        // The selected tab's title is drawn in the app's main colour.
        assertEquals(Constant.getMaincolor(), ((TextView) tabs.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title)).getCurrentTextColor());

        tabs.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitTypes("2", "2", "2");
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TuanDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("201", intent.getStringExtra(TuanDetailActivity.tuanId_TAG));
    }

    @Test
    public void withNoKnownKindTheScreenOpensWithoutTabs() {
        // A kind the screen does not know yields no tab at all, yet the list still loads every
        // kind.
        Constant.mlist = Arrays.asList("9");
        open();
        assertEquals(0, tabs.getAdapter().getItemCount());
        awaitTypes("5", "2", "4", "1", "5", "2");
    }
}
