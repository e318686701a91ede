/*
 * Detail view of one article, like the list item but with a list of image strings and no counters.
 * Only the praise state has a setter.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class CircleDetails {

    private String content;
    private String header;
    private int id;
    /**
     * Left null unless filled, so iterating it without a check throws NullPointerException.
     */
    private List<String> imgs;
    private int isPraise;
    private String name;
    private String title;

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public int getId() {
        return id;
    }

    public List<String> getImgs() {
        return imgs;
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

    public String getTitle() {
        return title;
    }
}
