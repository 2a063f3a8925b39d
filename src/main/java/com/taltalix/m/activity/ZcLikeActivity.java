package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 我喜欢的: a plain screen that opens (route ARouterConstants.ZCLIKEACTIVITY). */
@Route(path = ARouterConstants.ZCLIKEACTIVITY)
public class ZcLikeActivity extends PlainActivity {
    public ZcLikeActivity() {
        super("我喜欢的");
    }
}
