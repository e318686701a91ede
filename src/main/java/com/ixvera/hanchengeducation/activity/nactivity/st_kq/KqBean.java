/*
 * Read-only holder for a response whose DataDTO carries a count string and a list of ListDTO rows.
 * STKqAdapter displays these rows.
 */
package com.ixvera.hanchengeducation.activity.nactivity.st_kq;

import java.io.Serializable;
import java.util.List;

public class KqBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * The count is a String, separate from the list's own size.
     */
    public static class DataDTO {
        private String count;
        private List<ListDTO> list;

        public String getCount() {
            return count;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Serializable so a row can be placed in an Intent extra or Bundle. STKqAdapter uses
         * getStatus as an index into its STATUS array, so status must lie between 0 and 3.
         */
        public static class ListDTO implements Serializable {
            private int classtime_status;
            private int id;
            private int status;
            private int user_team_course_id;
            private String date;

            public int getClasstime_status() {
                return classtime_status;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public int getUser_team_course_id() {
                return user_team_course_id;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
