/*
 * Full description of one course: content, schedule strings, image, video address, a tree of
 * sections and a nested teacher. All fields are read-only. The sections reuse CourseInfoLevelOne,
 * whose children are CourseInfoLevelTwo entries.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class CourseDetails {

    private int aid;
    private String content;
    /**
     * First level of the section tree. Each entry holds its own list of second-level items and an
     * expand flag.
     */
    private List<CourseInfoLevelOne> course_section;
    private String end_time_h;
    private String img;
    private int school_id;
    private String start_date_text;
    private String start_time_h;
    /**
     * Nested teacher object, null when absent. It holds its own list of image strings.
     */
    private TeacherBean teacher;
    private String title;
    private int type;
    private String video_url;
    private String week;

    public int getAid() {
        return aid;
    }

    public String getContent() {
        return content;
    }

    public List<CourseInfoLevelOne> getCourse_section() {
        return course_section;
    }

    public String getEnd_time_h() {
        return end_time_h;
    }

    public String getImg() {
        return img;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getStart_date_text() {
        return start_date_text;
    }

    public String getStart_time_h() {
        return start_time_h;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getWeek() {
        return week;
    }

    /**
     * Teacher data scoped to this class. Mission declares a separate TeacherBean with only name
     * and remark.
     */
    public static class TeacherBean {

        private String head_img;
        private List<String> images;
        private String name;
        private String remark;
        private int user_id;

        public String getHead_img() {
            return head_img;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
