/*
 * Declares a routable screen whose behaviour all comes from PlainActivity; the constructor only
 * passes it the title 代理店铺.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 代理店铺: a plain screen that opens (route ARouterConstants.AGENTSTOREACTIVITY). */
@Route(path = ARouterConstants.AGENTSTOREACTIVITY)
public class AgentStoreActivity extends PlainActivity {
    public AgentStoreActivity() {
        super("代理店铺");
    }
}
