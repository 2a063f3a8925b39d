package com.taltalix.m.utils;

import android.content.Context;

/** Small helpers shared by the screens. */
public class Util {

    /** Converts dp to whole pixels for the context's screen density. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
