/*
 * Shows a message as a toast, with MyApplication.getInstance() as the context, so callers need not
 * pass one.
 */
package com.taltalix.m.utils;

import android.widget.Toast;

import com.taltalix.m.application.MyApplication;

public class ToastTools {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
