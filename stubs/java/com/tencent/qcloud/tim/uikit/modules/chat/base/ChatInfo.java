// Stand-in for TUIKit's ChatInfo (see TUIKit): who a chat is with.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    private String chatName;

    public void setType(int type) {
    }

    public void setId(String id) {
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
