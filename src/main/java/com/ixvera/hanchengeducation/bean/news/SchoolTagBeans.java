/*
 * One tag with a name and an id. iszan is an int and the only field with a setter, so a caller can
 * change it in place.
 */
package com.ixvera.hanchengeducation.bean.news;

public class SchoolTagBeans {
    private int iszan;
    private String name;
    private int school_tag_id;

    public int getIszan() {
        return iszan;
    }

    public void setIszan(int iszan) {
        this.iszan = iszan;
    }

    public String getName() {
        return name;
    }

    public int getSchool_tag_id() {
        return school_tag_id;
    }
}
