/*
 * Holds the detail of one institution course application. It has a status, the institution's name
 * and phone, course name and image, the child's name, sex and age, a contact phone and a service
 * time. It also holds the chosen hour's description, price, and start and end times. hour_list
 * holds the hour options, each with its own id, name, times, description and money. Each option
 * also has a check flag, and setCheck is the only setter in the whole bean.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail;

import java.util.List;

/**
 * 机构课程报名详情
 */
public class CourseApplyDetailBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * status and children_sex are primitives and read 0 when absent, so 0 also stands for a
         * missing value.
         */
        private int status;
        private String me_name;
        private String me_phone;
        private String me_course_name;
        private String me_course_image;
        private String children_name;
        private int children_sex;
        /**
         * The age is a string, so any numeric comparison must parse it first.
         */
        private String children_age;
        private String phone;
        private String service_time;
        private String me_hour_desc;
        private String me_hour_money;
        /**
         * Start and end times are plain strings; this class neither parses nor orders them.
         */
        private String me_hour_start_time;
        private String me_hour_end_time;
        /**
         * Null when the response has no hour_list, so callers must check before iterating.
         */
        private List<HourListDTO> hour_list;

        public int getStatus() {
            return status;
        }

        public String getMe_name() {
            return me_name;
        }

        public String getMe_phone() {
            return me_phone;
        }

        public String getMe_course_name() {
            return me_course_name;
        }

        public String getMe_course_image() {
            return me_course_image;
        }

        public String getChildren_name() {
            return children_name;
        }

        public int getChildren_sex() {
            return children_sex;
        }

        public String getChildren_age() {
            return children_age;
        }

        public String getPhone() {
            return phone;
        }

        public String getService_time() {
            return service_time;
        }

        public String getMe_hour_desc() {
            return me_hour_desc;
        }

        public String getMe_hour_money() {
            return me_hour_money;
        }

        public String getMe_hour_start_time() {
            return me_hour_start_time;
        }

        public String getMe_hour_end_time() {
            return me_hour_end_time;
        }

        public List<HourListDTO> getHour_list() {
            return hour_list;
        }

        public static class HourListDTO {
            private String id;
            private String name;
            private String start_time;
            private String end_time;
            private String hour_desc;
            private String money;
            /**
             * check is false unless the response sets it. setCheck changes the option object
             * itself, so every list holding that object sees the new value.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getHour_desc() {
                return hour_desc;
            }

            public String getMoney() {
                return money;
            }

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
