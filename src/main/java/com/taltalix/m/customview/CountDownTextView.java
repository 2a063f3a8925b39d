/*
 * Shows a per-second countdown on a text view and reports each remaining-seconds value and the end
 * to optional listeners. startCountDown cancels any earlier timer and reports the starting value
 * at once. It then runs an Android CountDownTimer that calls tick every second and finish at the
 * end. tick filters by beforeIndex and formats the value either as plain seconds or as days plus
 * HH:mm:ss. The setters return the view so they can be chained before starting. Detaching the view
 * cancels the timer silently.
 */
package com.taltalix.m.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** A text that counts down the seconds to a moment, reporting each tick and the end to its listeners. */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Starts empty and is shown again at the end only when showComplete is set.
     */
    private String normalText = "";
    private int beforeIndex;
    private boolean countDownClickable;
    private boolean showComplete;
    private boolean showFormatTime;
    private OnCountDownTickListener tickListener;
    private OnCountDownFinishListener finishListener;
    /**
     * Non-null only while a count is running; both finish and detaching reset it to null.
     */
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text right away as well as storing it for restoring at the end.
     */
    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        setText(normalText);
        return this;
    }

    /** Ticks are reported for every second when 0, else only once fewer than this many seconds remain. */
    public CountDownTextView setBeforeIndex(int beforeIndex) {
        this.beforeIndex = beforeIndex;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    /** Whether the normal text comes back when the count ends (the finish listener may set another). */
    public CountDownTextView setIsShowComplete(boolean showComplete) {
        this.showComplete = showComplete;
        return this;
    }

    /** Formats the remaining time as [d天]HH:mm:ss instead of plain seconds. */
    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setOnCountDownTickListener(OnCountDownTickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(OnCountDownFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /** Starts counting down from the given number of seconds; 0 or less ends at once. */
    public void startCountDown(long seconds) {
        // Cancelling first stops an earlier countdown from ticking or finishing on top of the new
        // one.
        if (timer != null) {
            timer.cancel();
        }
        if (seconds <= 0) {
            finish();
            return;
        }
        // The view keeps the requested clickability only while counting; finish always makes it
        // clickable again.
        setClickable(countDownClickable);
        // Reports the starting value immediately instead of waiting for the timer's first
        // callback.
        tick(seconds);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds, e.g. 9,990 ms gives
                // (9,990+999)/1000 = 10 and 4,300 ms gives 5.
                tick((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                CountDownTextView.this.finish();
            }
        }.start();
    }

    private void tick(long seconds) {
        // With beforeIndex 60, a count from 120 reports nothing until 59 seconds remain.
        if (tickListener != null && (beforeIndex == 0 || seconds < beforeIndex)) {
            tickListener.onTick(seconds, format(seconds), this);
        }
    }

    private void finish() {
        timer = null;
        setClickable(true);
        // The text is restored before the finish listener runs, so any text the listener sets
        // takes precedence.
        if (showComplete) {
            setText(normalText);
        }
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    private String format(long seconds) {
        if (!showFormatTime) {
            return String.valueOf(seconds);
        }
        // Example: 90,061 seconds gives 1 day with 3,661 seconds left over, shown as "1天01:01:01".
        // Values under a day show only HH:mm:ss, e.g. 3,725 gives 01:02:05.
        long days = seconds / 86400;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here does not call finish, so neither the finish listener nor the clickable
        // reset runs after detaching.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface OnCountDownTickListener {
        void onTick(long untilFinished, String formatUntilFinished, CountDownTextView countDownTextView);
    }

    public interface OnCountDownFinishListener {
        void onFinish();
    }
}
