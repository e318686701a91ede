// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base), a source module no registry serves: the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {

    private int type;
    private String id;
    private String chatName;

    public void setType(int type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
