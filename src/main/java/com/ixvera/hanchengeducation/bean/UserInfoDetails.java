/*
 * Read-only record of a user's profile: age, area, school, class, grade, contact and account data.
 * Every field except uerSig has only a getter. Fields that no code here assigns stay at Java
 * defaults, which is null for the strings and 0 for the int fields age, is_close_push, readNumber
 * and userId.
 */
package com.ixvera.hanchengeducation.bean;

public class UserInfoDetails {

    private int age;
    private String area_id;
    private String area_name;
    private String birthday;
    /**
     * className, class_name and classname are three separate fields, each with its own getter.
     * None falls back to another, so a caller reading one gets null when only a different one was
     * set.
     */
    private String className;
    private String class_name;
    private String classname;
    private String customerPhone;
    private String grade;
    private String grade_name;
    private String header;
    private int is_close_push;
    /**
     * mobile and mobileN are likewise independent, and no getter here derives one from the other.
     */
    private String mobile;
    private String mobileN;
    private String motto;
    private String nickname;
    private int readNumber;
    private String school;
    private String school_classid;
    private String school_id;
    private String school_name;
    private String sex;
    private String studyNumber;
    /**
     * uerSig is the only field with a setter, so it is the only value that can be replaced through
     * this class after the object exists.
     */
    private String uerSig;
    private int userId;
    private String user_name;

    public int getAge() {
        return age;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClassName() {
        return className;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClassname() {
        return classname;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public String getHeader() {
        return header;
    }

    public int getIs_close_push() {
        return is_close_push;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileN() {
        return mobileN;
    }

    public String getMotto() {
        return motto;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public String getSchool() {
        return school;
    }

    public String getSchool_classid() {
        return school_classid;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getSex() {
        return sex;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public String getUerSig() {
        return uerSig;
    }

    public void setUerSig(String uerSig) {
        this.uerSig = uerSig;
    }

    public int getUserId() {
        return userId;
    }

    public String getUser_name() {
        return user_name;
    }
}
