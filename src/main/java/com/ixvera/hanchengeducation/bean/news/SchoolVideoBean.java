/*
 * Read-only name, picture and URL for one video entry; no code here assigns the fields.
 */
package com.ixvera.hanchengeducation.bean.news;

public class SchoolVideoBean {
    private String name;
    private String pic;
    private String url;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }
}
