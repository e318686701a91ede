/*
 * Holds an institution course's detail response, which InstitutionCourseDetailActivity displays
 * field by field. DataDTO carries the id, title, image, price text, description and institution
 * name as strings. It also has a like count and two status ints.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail;

/**
 * 机构课程详情
 */
public class InstitutionCourseBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String id;
        private String title;
        private String image;
        private String money;
        private String desc;
        private String me_name;
        /**
         * like_num is an Integer and stays null when the response omits it, while the two int
         * status fields fall back to 0.
         */
        private Integer like_num;
        /**
         * InstitutionCourseDetailActivity maps 0 in like_status and collect_status to the first
         * icon and label, and any other value to the second.
         */
        private int like_status;
        private int collect_status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getMoney() {
            return money;
        }

        public String getDesc() {
            return desc;
        }

        public String getMe_name() {
            return me_name;
        }

        public Integer getLike_num() {
            return like_num;
        }

        public int getLike_status() {
            return like_status;
        }

        public int getCollect_status() {
            return collect_status;
        }
    }
}
