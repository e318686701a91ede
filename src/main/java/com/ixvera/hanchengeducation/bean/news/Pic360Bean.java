/*
 * Read-only name and thumbnail URL for one picture entry.
 */
package com.ixvera.hanchengeducation.bean.news;

public class Pic360Bean {
    private String name;
    private String thumb_url;

    public String getName() {
        return name;
    }

    public String getThumb_url() {
        return thumb_url;
    }
}
