/*
 * Wraps a list of SchoolBeans; getData returns the list as stored.
 */
package com.ixvera.hanchengeducation.bean.news;

import java.util.List;

public class SchoolPage {
    private List<SchoolBeans> data;

    public List<SchoolBeans> getData() {
        return data;
    }
}
