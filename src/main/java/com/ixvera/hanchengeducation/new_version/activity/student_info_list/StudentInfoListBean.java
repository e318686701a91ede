/*
 * Parsed reply of the student-list request: a code and message plus a list of DataBean, one per
 * student. StudentInfoPresenter copies the list only when the code is "1" and the list is
 * non-null. The entries are shown with the school-list row layout, and children_id becomes the id
 * handed to the detail screen. DataBean is Serializable, so a single entry can be put into an
 * Intent or Bundle.
 */
package com.ixvera.hanchengeducation.new_version.activity.student_info_list;

import java.io.Serializable;
import java.util.List;

/**
 * 学生列表
 */
public class StudentInfoListBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * children_id is an int; getStudentID turns it into a string with "" + id, so 12 becomes "12".
     */
    public static class DataBean implements Serializable {
        private int children_id;
        private String user_name;
        private int sex;
        private int age;
        private int school_id;
        private String school;
        private String school_logo;
        private String school_type;
        private String school_address;
        private String area_name;
        private String grade;
        private String classname;
        private String school_class_name;

        public int getChildren_id() {
            return children_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getSex() {
            return sex;
        }

        public int getAge() {
            return age;
        }

        public int getSchool_id() {
            return school_id;
        }

        public String getSchool() {
            return school;
        }

        public String getSchool_logo() {
            return school_logo;
        }

        public String getSchool_type() {
            return school_type;
        }

        public String getSchool_address() {
            return school_address;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getGrade() {
            return grade;
        }

        public String getClassname() {
            return classname;
        }

        public String getSchool_class_name() {
            return school_class_name;
        }
    }
}
