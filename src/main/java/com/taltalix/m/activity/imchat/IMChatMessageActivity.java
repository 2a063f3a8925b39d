/*
 * Registers a titled messages screen with an empty body at its ARouter path; opening the route
 * shows only the shared back button and title.
 */
package com.taltalix.m.activity.imchat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.taltalix.m.activity.base.PlainActivity;
import com.taltalix.m.arouter.ARouterConstants;

/** 消息: a plain screen that opens (route ARouterConstants.IMCHATMESSAGEACTIVITY). */
@Route(path = ARouterConstants.IMCHATMESSAGEACTIVITY)
public class IMChatMessageActivity extends PlainActivity {
    public IMChatMessageActivity() {
        super("消息");
    }
}
