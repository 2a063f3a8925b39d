package com.taltalix.m.dialog;

import android.app.Dialog;
import android.content.Context;

/** A dialog whose content is the given layout; callers look up its views after show(). */
public class IOSDialog extends Dialog {

    public IOSDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
