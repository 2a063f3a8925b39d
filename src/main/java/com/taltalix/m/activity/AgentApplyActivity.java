/*
 * Declares a routable screen whose behaviour all comes from PlainActivity; the constructor only
 * passes it the title 代理申请.
 */
package com.taltalix.m.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 代理申请: a plain screen that opens (route ARouterConstants.AGENTAPPLYACTIVITY). */
@Route(path = ARouterConstants.AGENTAPPLYACTIVITY)
public class AgentApplyActivity extends PlainActivity {
    public AgentApplyActivity() {
        super("代理申请");
    }
}
