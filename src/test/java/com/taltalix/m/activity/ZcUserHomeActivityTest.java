/*
 * Tests for a creator's home page, opened by route with a uid and an optional from extra. They
 * cover the header, the live card in its on-air, not-started and ended states, the post and replay
 * lists, following and liking, the owner's tools (pin, shelve, delete, the off-shelf tab and
 * publish), messaging, and sharing. Each check pairs what the screen shows with the fake server's
 * creator store, read through store and record. After a change the page reloads its list, so tests
 * call settle before the next action to keep it from being lost to a refresh still in progress.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.activity.imchat.ChatActivity;
import com.taltalix.m.activity.imchat.IMChatMessageActivity;
import com.taltalix.m.arouter.ARouterConstants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

public class ZcUserHomeActivityTest extends AppTestCase {

    /**
     * Replaced on every open, so all helpers read the page opened last.
     */
    private ZcUserHomeActivity home;

    /** Opens the page by its route, as a post list would, and waits for the header and the posts. */
    private void open(String uid, String from) {
        Postcard postcard = ARouter.getInstance().build(ARouterConstants.ZCUSERHOMEACTIVITY).withString("uid", uid);
        if (from != null) {
            postcard.withString("from", from);
        }
        postcard.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        home = Robolectric.buildActivity(ZcUserHomeActivity.class, intent).setup().get();
        // A non-empty user name marks the header's first load as done. settle then waits for the
        // initial list refresh to finish.
        waitUntil(() -> text(R.id.tv_user_name).length() > 0);
        settle();
    }

    /** Waits for the refresh layout to be idle again: a reload asked for before then is dropped. */
    private void settle() {
        SmartRefreshLayout refresh = home.findViewById(R.id.srl_post_detail);
        waitUntil(() -> refresh.getState() == RefreshState.None);
    }

    private static JsonObject store() {
        return ShopServer.data().getAsJsonObject("creator");
    }

    private static JsonObject record(String list, String id) {
        for (JsonElement e : store().getAsJsonArray(list)) {
            // Users are matched by uid and every other list by id. A miss returns null, which the
            // delete check relies on.
            if (id.equals(e.getAsJsonObject().get(list.equals("users") ? "uid" : "id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return home.findViewById(id).getVisibility();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private RecyclerView posts() {
        return home.findViewById(R.id.rcv_zc);
    }

    private View row(int position) {
        idle();
        // Idling first lets pending rebinds land. A row that is not bound still throws a
        // NullPointerException.
        return posts().findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void clickInRow(int position, int id) {
        row(position).findViewById(id).performClick();
        idle();
    }

    @Test
    public void aLiveAnchorShowsTheLiveCardWithProductsViewersAndPosts() {
        open("102", null);
        // The live card and the posts load separately, so the test waits for both.
        waitUntil(() -> visibility(R.id.card_live) == View.VISIBLE && posts().getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, visibility(R.id.cl_onlive));
        assertEquals(View.GONE, visibility(R.id.cl_live_yuyue));
        assertEquals("新品手机开箱", text(R.id.tv_live_name));
        assertEquals("观看人数 : 356", text(R.id.tv_watch_num));
        // The live card lists this live's two products.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rcv_live_litem)).getAdapter().getItemCount());
        // replays are switched off for this anchor: the posts tab shows, and the id line is the tag
        assertEquals(View.GONE, visibility(R.id.cl_label1));
        assertEquals(View.VISIBLE, visibility(R.id.rcv_zc));
        assertEquals("数码达人", text(R.id.tv_user_account));
        assertEquals("手机开箱图", rowText(0, R.id.tv_zc_title));
        // The more button is hidden on another user's post; the owner tests show it on their own
        // posts.
        assertEquals(View.GONE, row(0).findViewById(R.id.iv_more).getVisibility());

        click(R.id.bt_jion_live);
        // peekNextStartedActivity checks without consuming the intent, which is then taken with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent watch = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveWatchActivity.class.getName(), watch.getComponent().getClassName());
        // Joining passes the live's id, 202, to the watch screen.
        assertEquals("202", watch.getStringExtra("live_id"));
    }

    @Test
    public void aLiveNotStartedCountsDownAndTheReminderIsBookedOnce() {
        open("103", null);
        waitUntil(() -> visibility(R.id.cl_live_yuyue) == View.VISIBLE);
        assertEquals(View.GONE, visibility(R.id.cl_onlive));
        assertEquals("开播提醒", text(R.id.bt_yuyue_live));
        // The countdown reads days, then hours, minutes and seconds as two digits each. The
        // message argument shows the actual text if the match fails.
        assertTrue(text(R.id.tv_live_time), text(R.id.tv_live_time).matches("\\d+天\\d\\d:\\d\\d:\\d\\d"));

        click(R.id.bt_yuyue_live);
        waitUntil(() -> "已预约".equals(text(R.id.bt_yuyue_live)));
        // Once booked, the button is disabled, so it cannot send a second booking, and live 203 is
        // stored in bookings.
        assertFalse(home.findViewById(R.id.bt_yuyue_live).isEnabled());
        assertTrue(store().getAsJsonArray("bookings").contains(new JsonPrimitive("203")));

        // Reopening proves the booked state comes from the server and is not only local.
        open("103", null);
        waitUntil(() -> visibility(R.id.cl_live_yuyue) == View.VISIBLE);
        assertEquals("已预约", text(R.id.bt_yuyue_live));
    }

    @Test
    public void anEndedLiveHidesTheCardAndTheReplaysShow() {
        open("104", null);
        RecyclerView replays = home.findViewById(R.id.rcv_recode_live);
        // The adapter can be null until replay data arrives, hence the null check.
        waitUntil(() -> replays.getAdapter() != null && replays.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, visibility(R.id.card_live));
        assertEquals(View.VISIBLE, visibility(R.id.rcv_recode_live));
        assertEquals("精彩回放", text(R.id.tv_label1));
    }

    @Test
    public void pullingUpOnTheReplaysFirstLoadsTheNextReplays() {
        // Adds ten copies of replay 303 with ids 900 to 909 and distinct start times, making
        // eleven in all: the first page shows ten and one more load brings the eleventh.
        for (int i = 0; i < 10; i++) {
            JsonObject replay = record("records", "303").deepCopy();
            replay.addProperty("id", "90" + i);
            replay.addProperty("start_time", "176300000" + i);
            store().getAsJsonArray("records").add(replay);
        }
        open("104", null);
        RecyclerView replays = home.findViewById(R.id.rcv_recode_live);
        waitUntil(() -> replays.getAdapter() != null && replays.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) home.findViewById(R.id.srl_post_detail)).autoLoadMore();
        waitUntil(() -> replays.getAdapter().getItemCount() == 11);
    }

    @Test
    public void followAndLikeToggleOnTheServerAndOnScreen() {
        open("102", null);
        waitUntil(() -> posts().getAdapter().getItemCount() == 1 && visibility(R.id.tv_bt_guanzhu) == View.VISIBLE);
        assertEquals("关注", text(R.id.tv_bt_guanzhu));
        click(R.id.tv_bt_guanzhu);
        waitUntil(() -> "已关注".equals(text(R.id.tv_bt_guanzhu)));
        // Following raises the stored fanscount from 10 to 11, and unfollowing brings it back to
        // 10.
        assertEquals("11", record("users", "102").get("fanscount").getAsString());
        click(R.id.tv_bt_guanzhu);
        waitUntil(() -> "关注".equals(text(R.id.tv_bt_guanzhu)));
        assertEquals("10", record("users", "102").get("fanscount").getAsString());

        assertEquals("9", rowText(0, R.id.tv_like_num));
        clickInRow(0, R.id.cl_detail_like);
        waitUntil(() -> "10".equals(rowText(0, R.id.tv_like_num)));
        // A like adds post 406 to the store's likes and raises the count from 9 to 10; a second
        // tap removes it and the count returns to 9.
        assertTrue(store().getAsJsonArray("likes").contains(new JsonPrimitive("406")));
        clickInRow(0, R.id.cl_detail_like);
        waitUntil(() -> "9".equals(rowText(0, R.id.tv_like_num)));
        assertFalse(store().getAsJsonArray("likes").contains(new JsonPrimitive("406")));
    }

    @Test
    public void ownPagePinsWithConfirmToUnpinAndShelvesAndDeletesPosts() {
        open("101", "society");
        waitUntil(() -> posts().getAdapter().getItemCount() == 2);
        // On the owner's page the tabs show counts: two posts on the shelf and one off it.
        assertEquals("上架作品 (2)", text(R.id.tv_label1));
        assertEquals("下架作品 (1)", text(R.id.tv_label2));
        assertEquals("店里新到的咖啡", rowText(0, R.id.tv_zc_title));

        // pin the older post: it moves to the top with its mark
        clickInRow(1, R.id.iv_more);
        // For a post that is not pinned, the sheet's edit item offers pinning.
        assertEquals("置顶", text(R.id.tv_edit));
        click(R.id.tv_edit);
        waitUntil(() -> "今日穿搭".equals(rowText(0, R.id.tv_zc_title)));
        settle();
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.tv_top).getVisibility());

        // unpinning asks first; cancel keeps it, confirm unpins
        clickInRow(0, R.id.iv_more);
        assertEquals("取消置顶", text(R.id.tv_edit));
        click(R.id.tv_edit);
        // Cancel leaves user_toptime above zero, so the post stays pinned.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        idle();
        assertTrue(Long.parseLong(record("posts", "401").get("user_toptime").getAsString()) > 0);
        clickInRow(0, R.id.iv_more);
        click(R.id.tv_edit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Confirming sets user_toptime to "0", and the newer post returns to the top.
        waitUntil(() -> "0".equals(record("posts", "401").get("user_toptime").getAsString()));
        waitUntil(() -> "店里新到的咖啡".equals(rowText(0, R.id.tv_zc_title)));
        settle();

        // take one off the shelf, then see it in the off-shelf tab, where the sheet puts it back
        clickInRow(0, R.id.iv_more);
        assertEquals("下架", text(R.id.tv_shangjia));
        click(R.id.tv_shangjia);
        waitUntil(() -> posts().getAdapter().getItemCount() == 1);
        settle();
        // Taking post 402 off the shelf stores status "3" and leaves one post in the list.
        assertEquals("3", record("posts", "402").get("status").getAsString());
        click(R.id.cl_label2);
        // The off-shelf tab now holds two posts, 403 and the newly shelved 402. Putting 403 back
        // stores status "1" and leaves one.
        waitUntil(() -> posts().getAdapter().getItemCount() == 2);
        settle();
        clickInRow(0, R.id.iv_more);
        assertEquals("上架", text(R.id.tv_shangjia));
        click(R.id.tv_shangjia);
        waitUntil(() -> "1".equals(record("posts", "403").get("status").getAsString()));
        waitUntil(() -> posts().getAdapter().getItemCount() == 1);
        settle();

        clickInRow(0, R.id.iv_more);
        click(R.id.tv_delete);
        // Deleting the remaining off-shelf post removes 402 from the store and shows the success
        // toast.
        waitUntil(() -> record("posts", "402") == null && "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        settle();
    }

    @Test
    public void aNonAnchorsOffShelfPostsShowOnlyToTheOwner() {
        open("105", null);
        waitUntil(() -> posts().getAdapter().getItemCount() == 1);
        // For another viewer, this page has no tab switch and no publish button.
        assertEquals(View.GONE, visibility(R.id.ll_switch));
        assertEquals(View.GONE, visibility(R.id.iv_publish_recommend));

        // The store's me field names the viewer, so setting it to 105 makes this the viewer's own
        // page.
        store().addProperty("me", "105");
        open("105", null);
        waitUntil(() -> posts().getAdapter().getItemCount() == 1 && visibility(R.id.ll_switch) == View.VISIBLE);
        assertEquals("下架作品 (1)", text(R.id.tv_label2));
        click(R.id.cl_label2);
        waitUntil(() -> "草稿一则".equals(rowText(0, R.id.tv_zc_title)));
        click(R.id.iv_publish_recommend);
        assertEquals(PublishZcPostActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageOpensTheInboxOnOnesOwnPageAndAChatOnAnothers() {
        open("101", null);
        waitUntil(() -> visibility(R.id.tv_bt_sixin) == View.VISIBLE);
        click(R.id.tv_bt_sixin);
        // On one's own page the button opens the inbox, started from the application context.
        assertEquals(IMChatMessageActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        open("102", null);
        waitUntil(() -> visibility(R.id.tv_bt_sixin) == View.VISIBLE);
        click(R.id.tv_bt_sixin);
        // On another's page the chat is started from the activity itself, so its intent is on the
        // activity's shadow.
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        // The chat screen's title is the other creator's display name.
        assertEquals("阿杰直播", ((TextView) screen.findViewById(R.id.webview_title_text)).getText().toString());
    }

    @Test
    public void anAnchorsOwnPageLinksToProfileEditingAndFans() {
        open("101", null);
        waitUntil(() -> visibility(R.id.tv_bt_edit) == View.VISIBLE);
        click(R.id.tv_bt_edit);
        assertEquals(AnchorHomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(R.id.ll_fans);
        Intent fans = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscribeListActivity.class.getName(), fans.getComponent().getClassName());
        // The fans list is opened with TYPE 1.
        assertEquals(1, fans.getIntExtra("TYPE", -1));
    }

    @Test
    public void commentsOpenThePostAndShareSendsTheCardAndReportsIt() {
        open("102", null);
        waitUntil(() -> posts().getAdapter().getItemCount() == 1);
        clickInRow(0, R.id.cl_detail_comment);
        Intent comments = shadowOf(home).getNextStartedActivity();
        assertEquals(ZcPostDetailActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("406", comments.getStringExtra("society_id"));
        // Tapping comments opens the post's comment screen with the same extras the comment-list
        // tests use.
        assertTrue(comments.getBooleanExtra("comment", false));

        clickInRow(0, R.id.cl_detail_share);
        assertEquals(View.VISIBLE, visibility(R.id.cl_share_zc));
        assertEquals("手机开箱图", text(R.id.tv_title_share_zc));
        ImageView qr = home.findViewById(R.id.img_share_zc);
        // The share card's QR image loads asynchronously and must be present before sharing.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        click(R.id.tv_bt_share);
        // Sharing reports back to the server, raising post 406's share_num to "1".
        waitUntil(() -> "1".equals(record("posts", "406").get("share_num").getAsString()));
        click(R.id.iv_close_share);
        assertEquals(View.GONE, visibility(R.id.cl_share_zc));
    }
}
