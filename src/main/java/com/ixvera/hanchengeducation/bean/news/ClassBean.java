/*
 * Read-only id and name pair; IndexPage keeps a list of these as its catelist.
 */
package com.ixvera.hanchengeducation.bean.news;

public class ClassBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
