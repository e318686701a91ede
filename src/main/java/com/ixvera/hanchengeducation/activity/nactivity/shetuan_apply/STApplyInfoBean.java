/*
 * Read-only holder for a response with a code and a DataBean record. The record carries ids,
 * names, address, time ranges, counts and a list of DayBean schedule entries. There are no setters
 * or constructors, so the fields are filled only by code that writes fields directly, such as a
 * reflection-based JSON parser.
 */
package com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply;

import java.util.List;

public class STApplyInfoBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The record inside the response; every field is exposed as-is through a getter.
     */
    public static class DataBean {
        private int baoming;
        private String class_address;
        private int class_hour_type;
        private List<DayBean> day;
        private String day_range;
        private String enroll_time;
        private String grade;
        private int id;
        private int keshi;
        /**
         * Kept as a String, unlike the int counters in this class.
         */
        private String peoplecount;
        private int sex;
        /**
         * Typed as List<Object>, so its elements come back untyped and callers must cast them.
         */
        private List<Object> shangke;
        private String teacher_name;
        private String teaching_hour_subsidy;
        private int team_id;
        private String team_name;

        public int getBaoming() {
            return baoming;
        }

        public String getClass_address() {
            return class_address;
        }

        public int getClass_hour_type() {
            return class_hour_type;
        }

        public List<DayBean> getDay() {
            return day;
        }

        public String getDay_range() {
            return day_range;
        }

        public String getEnroll_time() {
            return enroll_time;
        }

        public String getGrade() {
            return grade;
        }

        public int getId() {
            return id;
        }

        public int getKeshi() {
            return keshi;
        }

        public String getPeoplecount() {
            return peoplecount;
        }

        public int getSex() {
            return sex;
        }

        public List<Object> getShangke() {
            return shangke;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeaching_hour_subsidy() {
            return teaching_hour_subsidy;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        /**
         * One entry of the day list, pairing a day string with an int.
         */
        public static class DayBean {
            private String day;
            private int shnegke;

            public String getDay() {
                return day;
            }

            public int getShnegke() {
                return shnegke;
            }
        }
    }
}
