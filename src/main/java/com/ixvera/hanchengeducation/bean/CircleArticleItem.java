/*
 * Describes one article in a list with id, author header and name, title, content, image and
 * counters. Most fields are read-only, while three of them can be changed in place.
 */
package com.ixvera.hanchengeducation.bean;

public class CircleArticleItem {

    private int commentNum;
    private String content;
    private String header;
    private int id;
    private String img;
    /**
     * Praise state is an int, not a boolean. Together with praiseNum and commentNum, it is one of
     * only three fields here that have setters.
     */
    private int isPraise;
    private String name;
    private int praiseNum;
    private String title;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getName() {
        return name;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getTitle() {
        return title;
    }
}
