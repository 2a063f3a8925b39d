/*
 * Robolectric tests of the delivery receipt screen, opened by route with a shipment code. The
 * confirm button stays locked through a 15-second countdown. After that it shows the number of
 * checked product kinds and, through a confirmation dialog, sends received and returned kinds to
 * the fake shop server. open swaps the screen's timer for LooperTimer before setup, so countdown
 * ticks run on the main looper and seconds(n) advances them deterministically. order and
 * sendStatus read the server data so tests can check what a confirmation stored.
 */
package com.taltalix.m.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.taltalix.m.AppTestCase;
import com.taltalix.m.R;
import com.taltalix.m.arouter.ARouterConstants;
import com.taltalix.m.dialog.IOSDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Timer;
import java.util.TimerTask;

import shopserver.ShopServer;

public class TzShouhuoActivityTest extends AppTestCase {

    private ActivityController<TzShouhuoActivity> controller;
    private TzShouhuoActivity activity;
    private RecyclerView list;

    /** Opens the screen by its route with the scanned code, as the scanner does; its timer ticks on the looper. */
    private void open(String code) {
        ARouter.getInstance().build(ARouterConstants.TZSHOUHUOACTIVITY).withString("XCODE", code).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TzShouhuoActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(TzShouhuoActivity.class, intent);
        activity = controller.get();
        // The timer is swapped after get() but before setup(), so any schedule made while the
        // lifecycle runs goes to LooperTimer; cancelling the original ends its background thread.
        activity.timer.cancel();
        activity.timer = new LooperTimer();
        controller.setup();
        list = activity.findViewById(R.id.recyclerview);
    }

    /**
     * The screen's java.util.Timer with its ticks posted on the main looper, so the countdown moves
     * with Robolectric's clock (idleFor) instead of 15 real seconds. The screen's task runs as is.
     */
    private static class LooperTimer extends Timer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean cancelled;

        @Override
        public void schedule(TimerTask task, long delay, long period) {
            // Each tick reposts itself at a fixed-rate target (at += period) rather than now plus
            // period, so time spent in the task does not drift the schedule; for example, with
            // delay 0 and period 1000 the runs fall at 0, 1000 and 2000 ms after scheduling.
            handler.postAtTime(new Runnable() {
                long at = SystemClock.uptimeMillis() + delay;

                @Override
                public void run() {
                    // cancelled is checked before every run, so after cancel() the chain stops at
                    // its next queued post, which simply returns.
                    if (!cancelled) {
                        task.run();
                        handler.postAtTime(this, at += period);
                    }
                }
            }, SystemClock.uptimeMillis() + delay);
        }

        @Override
        public void cancel() {
            cancelled = true;
            // super.cancel() also marks the java.util.Timer itself cancelled, so the two-argument
            // schedule overload, which is not overridden here, throws IllegalStateException
            // afterwards; the last test relies on that.
            super.cancel();
        }
    }

    private static void seconds(int n) {
        // Advances Robolectric's main-looper clock by n seconds, running every tick posted up to
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private View row(int position) {
        // Scrolling first makes the adapter bind a holder for positions off screen; the wait
        // covers the layout pass that creates it.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static JsonObject order(int index) {
        return ShopServer.data().getAsJsonObject("community").getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    private static String sendStatus(int order, int line) {
        return order(order).getAsJsonArray("order_product_list").get(line).getAsJsonObject().get("send_status").getAsString();
    }

    @Test
    public void confirmsTheCheckedProductsAfterTheCountdown() {
        open("FH202506150001");
        // This shipment lists three product kinds, while tv_pro_num shows the total quantity of 5.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("发货单号:FH202506150001", text(R.id.tv_send_order_no));
        assertEquals("2025-06-15 08:00", text(R.id.tv_date));
        assertEquals("3", text(R.id.tv_pro_type));
        assertEquals("5", text(R.id.tv_pro_num));

        // Locked for 15 s: no dialog, the label counts down in seconds.
        seconds(1);
        // One second in, the label shows 14 s left, and after 14 s in all it shows 1 s, so the
        // lock lasts 15 ticks; a tap during the lock opens no dialog.
        assertEquals("确认到货（14s）", text(R.id.tv_daohuo));
        seconds(13);
        assertEquals("确认到货（1s）", text(R.id.tv_daohuo));
        click(activity.findViewById(R.id.tv_daohuo));
        assertFalse(ShadowDialog.getLatestDialog() instanceof IOSDialog);
        seconds(1);
        // Once the countdown ends, the label switches to the confirm text with the count of
        // checked kinds, and all three start checked.
        assertEquals("确认到货(3)", text(R.id.tv_daohuo));

        // Check-all off and on again, then one product unchecked lowers the count.
        click(activity.findViewById(R.id.ll_checkall));
        // With nothing checked, the label drops its count.
        assertEquals("确认到货", text(R.id.tv_daohuo));
        click(activity.findViewById(R.id.ll_checkall));
        assertEquals("确认到货(3)", text(R.id.tv_daohuo));
        click(row(2));
        assertEquals("确认到货(2)", text(R.id.tv_daohuo));
        click(row(2));
        assertEquals("确认到货(3)", text(R.id.tv_daohuo));
        // This third tap leaves row 2 unchecked, so the dialog reports 2 kinds received and 1
        // returned.
        click(row(2));

        click(activity.findViewById(R.id.tv_daohuo));
        IOSDialog dialog = (IOSDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定操作？\n2种商品类型收货\n1种商品类型退还", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        click(dialog.findViewById(R.id.tv_yes));

        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the one-element array carries
        // the polled intent out of the lambda.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(GroupDdManagerActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("确认到货成功：2种商品收货，1种商品退还", ShadowToast.getTextOfLatestToast());
        // Milk and rice arrived (their orders are now all arrived), the unchecked bananas did not.
        assertEquals("3", sendStatus(0, 2));
        assertEquals("2", order(0).get("community_status").getAsString());
        assertEquals("2", order(1).get("community_status").getAsString());
        assertEquals("2", sendStatus(6, 0));
    }

    @Test
    public void aFailedSearchDropsTheEarlierCodesProducts() {
        open("FH202506150001");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        ((EditText) activity.findViewById(R.id.et_search)).setText("FH000");
        click(activity.findViewById(R.id.tv_search));
        waitUntil(() -> activity.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aNewSearchLocksTheButtonForItsOwnCountdown() {
        open("FH202506150001");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // After 15 seconds the first countdown has ended and the button shows the checked count.
        seconds(15);
        assertEquals("确认到货(3)", text(R.id.tv_daohuo));

        // The ended countdown dropped its timer; the next one ticks on the looper too.
        activity.timer = new LooperTimer();
        ((EditText) activity.findViewById(R.id.et_search)).setText("FH202506150001");
        activity.findViewById(R.id.tv_search).performClick();
        // The click is not followed by idle(); the wait lets the search's loading dialog open and
        // close first.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        seconds(2);
        // The label is passed as the assertion message so a failure shows it; 2 seconds into the
        // new countdown it still ends with the seconds suffix.
        assertTrue(text(R.id.tv_daohuo), text(R.id.tv_daohuo).endsWith("s）"));
        click(row(0));
        // Unchecking a row during the countdown does not replace the locked label.
        assertTrue(text(R.id.tv_daohuo), text(R.id.tv_daohuo).endsWith("s）"));
        click(activity.findViewById(R.id.tv_daohuo));
        assertFalse(ShadowDialog.getLatestDialog() instanceof IOSDialog);
        seconds(13);
        // 2 + 13 = 15 seconds, so the new countdown has ended and the label shows the 2 kinds
        // still checked.
        assertEquals("确认到货(2)", text(R.id.tv_daohuo));
    }

    @Test
    public void showsTheFailureMessageAndASearchReplacesTheList() {
        open("FH000");
        waitUntil(() -> activity.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertTrue(text(R.id.tv_hxmsg).contains("发货单不存在"));
        // Checks that the failure text is shown and that 1001 does not appear in it.
        assertFalse(text(R.id.tv_hxmsg).contains("1001"));

        ((EditText) activity.findViewById(R.id.et_search)).setText("FH202506150001");
        click(activity.findViewById(R.id.tv_search));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_fail).getVisibility());
        // A repeated search with the same code shows its dialog at once, and when it closes the
        // list still holds 3 rows, not 6.
        activity.findViewById(R.id.tv_search).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, list.getAdapter().getItemCount());

        // Closing the screen stops the countdown's timer.
        controller.pause().stop().destroy();
        // The two-argument schedule throws on a cancelled Timer, which shows that destroying the
        // screen cancelled its timer.
        assertThrows(IllegalStateException.class, () -> activity.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 60_000));
    }
}
