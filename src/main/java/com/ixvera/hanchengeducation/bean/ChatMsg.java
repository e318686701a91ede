/*
 * Mutable message entry holding a sender nickname, photo URL, text and a question flag. Every
 * field has a setter, so an instance can be built field by field, and the flag starts false.
 */
package com.ixvera.hanchengeducation.bean;

public class ChatMsg {

    private String nickName;
    private String photoUrl;
    private String text;
    private boolean question;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        this.question = question;
    }
}
