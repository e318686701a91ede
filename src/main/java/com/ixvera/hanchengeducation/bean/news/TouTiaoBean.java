/*
 * Read-only int id and title for one item in IndexPage's list.
 */
package com.ixvera.hanchengeducation.bean.news;

public class TouTiaoBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
