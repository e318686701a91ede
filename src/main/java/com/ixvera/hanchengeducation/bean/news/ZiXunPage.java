/*
 * Wraps a list of ZixunBeans; getData returns the list as stored.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class ZiXunPage {
    private List<ZixunBeans> data;

    public List<ZixunBeans> getData() {
        return data;
    }
}
