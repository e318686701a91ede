/*
 * Models a response whose data is a list of course entries, each holding ids, status, dates and
 * class-hour settings as received. Each entry also has a check flag, the only field with a setter.
 * Entries implement Serializable, so one DataBean can be put into an Intent or Bundle.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import java.io.Serializable;
import java.util.List;

public class HistoryCourseBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int team_id;
        private String team_name;
        /**
         * Status and the class-hour and category fields are raw ints with no mapping to named
         * values in this class.
         */
        private int status;
        private String registration_time;
        private String date_start;
        private String date_end;
        private int class_hour_type;
        private int class_hours_number;
        private int course_cate;
        private String teaching_hour_subsidy;
        private int yidao;
        /**
         * Starts false for each entry unless the response supplies it. setCheck lets list code
         * mark or unmark entries in place.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public int getTeam_id() {
            return team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public int getStatus() {
            return status;
        }

        public String getRegistration_time() {
            return registration_time;
        }

        public String getDate_start() {
            return date_start;
        }

        public String getDate_end() {
            return date_end;
        }

        public int getClass_hour_type() {
            return class_hour_type;
        }

        public int getClass_hours_number() {
            return class_hours_number;
        }

        public int getCourse_cate() {
            return course_cate;
        }

        public String getTeaching_hour_subsidy() {
            return teaching_hour_subsidy;
        }

        public int getYidao() {
            return yidao;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
