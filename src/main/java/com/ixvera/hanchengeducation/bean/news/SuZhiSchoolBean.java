/*
 * Read-only aid, name and thumbnail image for one school entry in SuZhiFourInfoBreans.
 */
package com.ixvera.hanchengeducation.bean.news;

public class SuZhiSchoolBean {
    private int aid;
    private String name;
    private String thumb_image;

    public int getAid() {
        return aid;
    }

    public String getName() {
        return name;
    }

    public String getThumb_image() {
        return thumb_image;
    }
}
