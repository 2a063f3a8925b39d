/*
 * Declares a routable screen whose behaviour all comes from PlainActivity; the constructor only
 * passes it the title 主播简介.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 主播简介: a plain screen that opens (route ARouterConstants.ANCHOREDITACTIVITY). */
@Route(path = ARouterConstants.ANCHOREDITACTIVITY)
public class AnchorEditActivity extends PlainActivity {
    public AnchorEditActivity() {
        super("主播简介");
    }
}
