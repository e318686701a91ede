/*
 * Response wrapper around a student profile: a string code and message, plus a DataBean with
 * personal, school, grade, class and area details, all read-only.
 */
package com.ixvera.hanchengeducation.bean;

public class StudentInfoBean {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Profile fields. Ints default to 0 and strings to null when absent, so an id of 0 cannot be
     * told apart from a missing one.
     */
    public static class DataBean {

        private int age;
        private int area_id;
        private String area_name;
        /**
         * Birthday is a string and age is a separate int. Nothing here derives one from the other.
         */
        private String birthday;
        private String classname;
        private String grade;
        private int grade_id;
        private int isauthen;
        private String remark;
        private String school;
        /**
         * school_class_id and school_classid are two distinct int fields with their own getters.
         * Reading one never returns the other.
         */
        private int school_class_id;
        private String school_class_name;
        private int school_classid;
        private int school_id;
        /**
         * Sex is an int, and no mapping for its values is defined here.
         */
        private int sex;
        private String user_name;

        public int getAge() {
            return age;
        }

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getClassname() {
            return classname;
        }

        public String getGrade() {
            return grade;
        }

        public int getGrade_id() {
            return grade_id;
        }

        public int getIsauthen() {
            return isauthen;
        }

        public String getRemark() {
            return remark;
        }

        public String getSchool() {
            return school;
        }

        public int getSchool_class_id() {
            return school_class_id;
        }

        public String getSchool_class_name() {
            return school_class_name;
        }

        public int getSchool_classid() {
            return school_classid;
        }

        public int getSchool_id() {
            return school_id;
        }

        public int getSex() {
            return sex;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
