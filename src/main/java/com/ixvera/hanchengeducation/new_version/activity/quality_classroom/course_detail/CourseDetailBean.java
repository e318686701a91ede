/*
 * Holds a premium course's detail: title, image URL, content text, like count, and integer like
 * and favorite statuses. CourseDetailActivity maps the statuses to icons, with 0 meaning not liked
 * or not collected.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

/**
 * 精品课程详情
 */
public class CourseDetailBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String title;
        private String image;
        private String content;
        /**
         * A boxed Integer, so it can be null, unlike the int statuses; the activity appends it to
         * an empty string for display.
         */
        private Integer like_num;
        private int like_status;
        private int collect_status;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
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
