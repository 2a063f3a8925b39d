package com.taltalix.m.activity.imchat;

import com.taltalix.m.activity.base.PlainActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/** A chat: a plain screen titled with the name of the ChatInfo extra "chatInfo". */
public class ChatActivity extends PlainActivity {

    public ChatActivity() {
        super("聊天");
    }

    @Override
    protected void initGui() {
        super.initGui();
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (chatInfo != null && chatInfo.getChatName() != null) {
            webview_title_text.setText(chatInfo.getChatName());
        }
    }
}
