/*
 * Tests for a creator post's comment list, opened directly with the society_id and comment extras
 * that the creator page puts. Rows are read through the comment RecyclerView. Replies expand page
 * by page into a nested list inside the row. Liking and replying are checked both on screen and in
 * the fake server's creator data, where the comment helper looks up stored comments by id.
 */
package com.taltalix.m.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

public class ZcPostDetailActivityTest extends AppTestCase {

    private ZcPostDetailActivity screen;

    /** Opens the comments with the extras the creator page puts. */
    private void open(String societyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZcPostDetailActivity.class)
                .putExtra("society_id", societyId).putExtra("comment", true);
        screen = Robolectric.buildActivity(ZcPostDetailActivity.class, intent).setup().get();
        // Both conditions are needed, because the item count can be above zero before the first
        // row has been laid out and bound.
        waitUntil(() -> list().getAdapter().getItemCount() > 0 && list().findViewHolderForAdapterPosition(0) != null);
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.rcv_comment);
    }

    private View row(int position) {
        // Idling first lets a rebind from a previous click land. A position with no bound holder
        // would still throw a NullPointerException.
        idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static JsonObject comment(String id) {
        // Scans the stored comments linearly by id and returns null when none matches, which the
        // reply test polls on.
        for (JsonElement e : ShopServer.data().getAsJsonObject("creator").getAsJsonArray("comments")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void commentsShowAndRepliesExpandPageByPage() {
        open("401");
        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("好看！", text(row(0), R.id.tv_zc_item_comment));
        // This fixture has four replies. The first expand shows three and relabels the button; the
        // second shows all four and hides it.
        assertEquals("展开4条回复", text(row(0), R.id.tv_open_msg));
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_watchmore).getVisibility());

        click(row(0).findViewById(R.id.ll_watchmore));
        waitUntil(() -> "展开更多回复".equals(text(row(0), R.id.tv_open_msg)));
        // The nested list is fetched again after each click, since rebinding the row can replace
        // the view held earlier.
        RecyclerView replies = row(0).findViewById(R.id.recyclerview_more);
        assertEquals(3, replies.getAdapter().getItemCount());

        click(row(0).findViewById(R.id.ll_watchmore));
        waitUntil(() -> row(0).findViewById(R.id.ll_watchmore).getVisibility() == View.GONE);
        replies = row(0).findViewById(R.id.recyclerview_more);
        assertEquals(4, replies.getAdapter().getItemCount());
        idle();
        // Position 2 is the third reply, which is also a reply addressed to another user, so it
        // carries the replied-to name.
        View answer = replies.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("已发", text(answer, R.id.tv_zc_item_comment));
        assertEquals("晓晓", text(answer, R.id.tv_item_user_name_huifu));
    }

    @Test
    public void aCommentIsLikedAndAReplyToItIsSent() {
        open("401");
        assertEquals("2", text(row(0), R.id.tv_zc_item_like_num));
        click(row(0).findViewById(R.id.iv_zc_item_like));
        // One like moves the count from 2 to 3 and records comment 501 in the server's
        // comment_likes.
        waitUntil(() -> "3".equals(text(row(0), R.id.tv_zc_item_like_num)));
        assertTrue(ShopServer.data().getAsJsonObject("creator").getAsJsonArray("comment_likes").contains(new JsonPrimitive("501")));

        click(row(1).findViewById(R.id.tv_item_pinlun));
        EditText input = screen.findViewById(R.id.et_comment);
        // Tapping reply on the second row sets the input hint to the name of that row's commenter.
        assertEquals("回复 老王", input.getHint().toString());
        input.setText("谢谢");
        click(screen.findViewById(R.id.tv_send));
        // The stored reply gets id 507 and top_id 506, which links it to the comment it was sent
        // under.
        waitUntil(() -> comment("507") != null);
        assertEquals("506", comment("507").get("top_id").getAsString());
        // The row's expand label then counts the new reply.
        waitUntil(() -> "展开1条回复".equals(text(row(1), R.id.tv_open_msg)));
    }
}
