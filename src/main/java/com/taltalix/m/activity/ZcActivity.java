package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 社区: a plain screen that opens (route ARouterConstants.ZCACTIVITY). */
@Route(path = ARouterConstants.ZCACTIVITY)
public class ZcActivity extends PlainActivity {
    public ZcActivity() {
        super("社区");
    }
}
