package com.ixvera.hanchengeducation.bean.news;

public class StCourseInfoBeans {
    private EntryinfoBean entryinfo;
    private int is_authen;
    private String remark;

    public EntryinfoBean getEntryinfo() {
        return entryinfo;
    }

    public int getIs_authen() {
        return is_authen;
    }

    public String getRemark() {
        return remark;
    }

    public static class EntryinfoBean {
        private String cardno;
        private String grade_name;
        private String name;
        private String notes;
        private String phone;
        private String school_class_name;
        private String sex;
        private String stuname;

        public String getCardno() {
            return cardno;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public String getName() {
            return name;
        }

        public String getNotes() {
            return notes;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchool_class_name() {
            return school_class_name;
        }

        public String getSex() {
            return sex;
        }

        public String getStuname() {
            return stuname;
        }
    }
}
