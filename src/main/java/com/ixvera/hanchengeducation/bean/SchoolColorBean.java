/*
 * Read-only pair of colour strings, one general and one for tabs.
 */
package com.ixvera.hanchengeducation.bean;

public class SchoolColorBean {

    private String color;
    private String tab_color;

    public String getColor() {
        return color;
    }

    public String getTab_color() {
        return tab_color;
    }
}
