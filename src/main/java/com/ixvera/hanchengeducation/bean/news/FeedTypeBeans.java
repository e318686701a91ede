/*
 * One selectable item with an id, a title and a description. It also has a checked flag, which is
 * the only settable field and starts false.
 */
package com.ixvera.hanchengeducation.bean.news;

public class FeedTypeBeans {
    private String describe;
    private int id;
    private String title;
    private boolean checked;

    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
