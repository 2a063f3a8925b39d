package com.taltalix.m.utils;

import android.text.TextUtils;
import android.widget.TextView;

/** Text layout helpers. */
public class AutoLineTextView {

    /** Keeps the text to two lines, ending the second with "…" when it is longer. */
    public static void setTwoMiss(TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
