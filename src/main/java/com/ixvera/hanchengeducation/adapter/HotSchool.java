/*
 * Read-only holder of one school's id, name, logo, image, content text and remark. It has no
 * setters, so values are filled by code that writes fields directly.
 */
package com.ixvera.hanchengeducation.adapter;

public class HotSchool {
    private String logo;
    private String remark;
    private String schoolContent;
    private int schoolId;
    private String schoolImg;
    private String schoolName;

    public String getLogo() {
        return logo;
    }

    public String getRemark() {
        return remark;
    }

    public String getSchoolContent() {
        return schoolContent;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
