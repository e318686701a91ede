/*
 * Read-only details of one submitted work: a course title, a creation-time text, and a name and
 * remark for each of two teachers, one private and one public. getWork returns the stored list
 * itself rather than a copy, so a caller that changes that list changes this object's contents.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class WorkDetails {

    private String courseTitle;
    private String create_time_text;
    private String privateTeacherName;
    private String private_teacher_remark;
    private String publicTeacherName;
    private String public_teacher_remark;
    private List<String> work;

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getPrivateTeacherName() {
        return privateTeacherName;
    }

    public String getPrivate_teacher_remark() {
        return private_teacher_remark;
    }

    public String getPublicTeacherName() {
        return publicTeacherName;
    }

    public String getPublic_teacher_remark() {
        return public_teacher_remark;
    }

    public List<String> getWork() {
        return work;
    }
}
