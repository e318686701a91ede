/*
 * One titled link in a school's content list. Its checked flag is the only settable field and
 * starts false.
 */
package com.ixvera.hanchengeducation.bean.news;

public class SchoolContentBean {
    private String title;
    private String url;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
