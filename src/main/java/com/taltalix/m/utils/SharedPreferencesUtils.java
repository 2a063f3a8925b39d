package com.taltalix.m.utils;

import android.content.Context;

/** Small values the app keeps on the phone. */
public class SharedPreferencesUtils {

    private static final String FILE = "taltalix";

    /** The stored text under key, or "" when none is stored. */
    public static String getName(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }
}
