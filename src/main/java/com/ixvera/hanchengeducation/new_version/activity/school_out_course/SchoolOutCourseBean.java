/*
 * Holds the response listing the user's off-campus courses. The top-level data is a DataDTOX
 * wrapper whose own data field holds the list, so rows are read as getData().getData(). Each row
 * carries an Integer id, child name, institution and course names, course image, hour description
 * and price, all as strings. It also has an int order status.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

import java.util.List;

/**
 * 我的校外课程
 */
public class SchoolOutCourseBean {
    private String code;
    private DataDTOX data;

    public String getCode() {
        return code;
    }

    public DataDTOX getData() {
        return data;
    }

    /**
     * The wrapper and the list inside it can each be null when the response omits them, so both
     * need a check before iterating.
     */
    public static class DataDTOX {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public static class DataDTO {
            private Integer id;
            private String children_name;
            private String me_name;
            private String me_course_name;
            private String me_course_image;
            private String me_hour_desc;
            private String me_hour_money;
            /**
             * A primitive, so it reads 0 when absent, and a 0 cannot be told apart from a missing
             * value.
             */
            private int order_status;

            public Integer getId() {
                return id;
            }

            public String getChildren_name() {
                return children_name;
            }

            public String getMe_name() {
                return me_name;
            }

            public String getMe_course_name() {
                return me_course_name;
            }

            public String getMe_course_image() {
                return me_course_image;
            }

            public String getMe_hour_desc() {
                return me_hour_desc;
            }

            public String getMe_hour_money() {
                return me_hour_money;
            }

            public int getOrder_status() {
                return order_status;
            }
        }
    }
}
