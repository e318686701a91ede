/*
 * One article entry with a title, synopsis, content, image URL, add time, type and id. ishot,
 * istop, iszan and iscollect are ints with getters only.
 */
package com.ixvera.hanchengeducation.bean.news;

public class ZixunBeans {
    private String add_time;
    private int id;
    private String imageUrl;
    private int ishot;
    private int istop;
    private String synopsis;
    private String title;
    private int type;
    /**
     * Unlike the other fields, checked has a setter, so callers can change it in place; it starts
     * false.
     */
    private boolean checked;
    private String content;
    private int iszan;
    private int iscollect;

    public String getAdd_time() {
        return add_time;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIshot() {
        return ishot;
    }

    public int getIstop() {
        return istop;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public int getIszan() {
        return iszan;
    }

    public int getIscollect() {
        return iscollect;
    }
}
