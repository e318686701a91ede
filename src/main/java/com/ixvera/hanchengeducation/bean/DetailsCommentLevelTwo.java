/*
 * Reply under a top-level comment: content, author, interval text, id and a nested reference to
 * the user being replied to, all read-only.
 */
package com.ixvera.hanchengeducation.bean;

public class DetailsCommentLevelTwo {

    private String content;
    private String headImg;
    private int id;
    private String intervalTime;
    private ReplyUserBean replyUser;
    private String userName;

    public String getContent() {
        return content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public ReplyUserBean getReplyUser() {
        return replyUser;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Carries only the replied-to user's name. replyUser itself may be null, so reading the name
     * needs a null check first.
     */
    public static class ReplyUserBean {

        private String user_name;

        public String getUser_name() {
            return user_name;
        }
    }
}
