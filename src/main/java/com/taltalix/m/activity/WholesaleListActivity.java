/*
 * A titled screen with an empty body that exposes one intent-extra key name for the wholesale
 * store id.
 */
package com.taltalix.m.activity;

import com.taltalix.m.activity.base.PlainActivity;

/** 批发商品: a plain screen that opens. */
public class WholesaleListActivity extends PlainActivity {
    public static final String wholesale_store_id_TAG = "wholesale_store_id_TAG";

    public WholesaleListActivity() {
        super("批发商品");
    }
}
