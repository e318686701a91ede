/*
 * Read-only record of one course with its title, picture, description, time span, counts, money,
 * state and ids. A nested EntryinfoBean holds one entry's personal details. Unlike in ActiveBeans,
 * peoplecount and shengcount are ints here, while money is a string and needs parsing before
 * arithmetic.
 */
package com.ixvera.hanchengeducation.bean.news;

public class StCourseInfoBeans {
    /**
     * entryinfo stays null if never assigned, so callers check it before reading its fields.
     */
    private EntryinfoBean entryinfo;
    private int is_authen;
    private String remark;
    private String title;
    private String pic;
    private String describe;
    private String starttime;
    private String endtime;
    private int peoplecount;
    private int shengcount;
    private String money;
    private int state;
    private int school_id;
    /**
     * entry_id and school_id are ints that default to 0 when unset.
     */
    private int entry_id;

    public EntryinfoBean getEntryinfo() {
        return entryinfo;
    }

    public int getIs_authen() {
        return is_authen;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getDescribe() {
        return describe;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getPeoplecount() {
        return peoplecount;
    }

    public int getShengcount() {
        return shengcount;
    }

    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public int getSchool_id() {
        return school_id;
    }

    public int getEntry_id() {
        return entry_id;
    }

    /**
     * Groups an entry's name, student name, sex, phone, card number, grade name, class name and
     * notes, all as read-only strings.
     */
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
