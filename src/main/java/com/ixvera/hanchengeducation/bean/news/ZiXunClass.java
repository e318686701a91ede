/*
 * An id and name pair with a checked flag. The flag is the only settable field and starts false.
 */
package com.ixvera.hanchengeducation.bean.news;

public class ZiXunClass {
    private int id;
    private String name;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
