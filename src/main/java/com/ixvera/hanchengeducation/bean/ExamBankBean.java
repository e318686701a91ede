/*
 * Read-only entry with string id, name and app name, plus int bg and icon values whose meaning
 * this class does not fix.
 */
package com.ixvera.hanchengeducation.bean;

public class ExamBankBean {

    private String app_name;
    private int bg;
    private int icon;
    private String id;
    private String name;

    public String getApp_name() {
        return app_name;
    }

    public int getBg() {
        return bg;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
