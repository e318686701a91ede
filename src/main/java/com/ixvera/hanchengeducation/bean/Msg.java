/*
 * Read-only message with an int id, a title, content and a creation time kept as a string.
 */
package com.ixvera.hanchengeducation.bean;

public class Msg {

    private String content;
    private String createdTime;
    private int msgId;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }
}
