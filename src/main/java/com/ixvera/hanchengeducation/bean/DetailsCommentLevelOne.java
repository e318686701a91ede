/*
 * Top-level comment with author name and head image, content, interval text, an int count and a
 * list of DetailsCommentLevelTwo replies.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class DetailsCommentLevelOne {

    private List<DetailsCommentLevelTwo> children;
    private String content;
    private String headImg;
    private int id;
    private String intervalTime;
    private int num;
    private String userName;

    public List<DetailsCommentLevelTwo> getChildren() {
        return children;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show here too. Passing
     * null clears the replies.
     */
    public void setChildren(List<DetailsCommentLevelTwo> children) {
        this.children = children;
    }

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

    public int getNum() {
        return num;
    }

    public String getUserName() {
        return userName;
    }
}
