package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 物流信息. */
@Route(path = ARouterConstants.WULIUINFOACTIVITY)
public class WuliuInfoActivity extends PlainActivity {
    public WuliuInfoActivity() {
        super("物流信息");
    }
}
