package com.taltalix.m.constants;

import android.app.Activity;
import android.content.Intent;

/** Broadcasts the app's screens listen to. */
public class BRDConstant {

    public static final String ALL_ORDER_ACTIVITY = "com.taltalix.m.ALL_ORDER_ACTIVITY";

    /** Tells the order list that an order changed, so it reloads. */
    public static void allOrderActivityBRD(Activity activity) {
        activity.sendBroadcast(new Intent(ALL_ORDER_ACTIVITY).setPackage(activity.getPackageName()));
    }
}
