/*
 * Groups Task entries under a date string, with a show flag. No setter exists, so the flag keeps
 * whatever value it was filled with, false by default.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class TaskTime {

    private List<Task> contentList;
    private String date;
    private boolean show;

    public List<Task> getContentList() {
        return contentList;
    }

    public String getDate() {
        return date;
    }

    public boolean isShow() {
        return show;
    }
}
