package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 视频播放: a plain screen that opens (route ARouterConstants.ZCVEDIOACTIVITY). */
@Route(path = ARouterConstants.ZCVEDIOACTIVITY)
public class ZcVedioActivity extends PlainActivity {
    public ZcVedioActivity() {
        super("视频播放");
    }
}
