package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 视频直播: a plain screen that opens (route ARouterConstants.LIVELISTACTIVITY). */
@Route(path = ARouterConstants.LIVELISTACTIVITY)
public class LiveListActivity extends PlainActivity {
    public LiveListActivity() {
        super("视频直播");
    }
}
