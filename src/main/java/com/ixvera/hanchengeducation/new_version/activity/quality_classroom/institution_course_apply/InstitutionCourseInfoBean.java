/*
 * Holds the course details shown on the apply screen: a response code and one DataDTO with title,
 * name, image, money and description, all kept as strings. There are only getters, so the fields
 * can only be set by reflection.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply;

/**
 * 报名时的机构课程内容
 */
public class InstitutionCourseInfoBean {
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
        private String name;
        private String image;
        private String money;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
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
    }
}
