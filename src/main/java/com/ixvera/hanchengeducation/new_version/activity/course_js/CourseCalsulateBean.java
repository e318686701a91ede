/*
 * Holds a response with a status code and a data block. The data block carries a total money
 * string and a list of per-team entries with ids, name, money, dates, subsidy and yidao. The class
 * has only getters, so whatever builds the object fills the fields, and callers only read them.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

import java.util.List;

public class CourseCalsulateBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total and each entry's money are Strings, so any summing or number formatting must
         * parse them first.
         */
        private String money_sum;
        /**
         * A field the response leaves out stays null, so callers should check this list before
         * iterating it.
         */
        private List<ListBean> list;

        public String getMoney_sum() {
            return money_sum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private int team_id;
            private String team_name;
            private String money;
            private String date_start;
            private String date_end;
            private String registration_time;
            private String teaching_hour_subsidy;
            private int yidao;

            public int getId() {
                return id;
            }

            public int getTeam_id() {
                return team_id;
            }

            public String getTeam_name() {
                return team_name;
            }

            public String getMoney() {
                return money;
            }

            public String getDate_start() {
                return date_start;
            }

            public String getDate_end() {
                return date_end;
            }

            public String getRegistration_time() {
                return registration_time;
            }

            public String getTeaching_hour_subsidy() {
                return teaching_hour_subsidy;
            }

            public int getYidao() {
                return yidao;
            }
        }
    }
}
