/*
 * One task with id, status, names, content, update and work times, a list of work strings, and
 * nested course and teacher objects. All fields are read-only.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class Mission {

    private CourseBean course;
    private int id;
    /**
     * A flat course title kept alongside the nested course object's own title. The two are read
     * through different getters.
     */
    private String courseTitle;
    private int status;
    private String taskContent;
    private String taskName;
    private TeacherBean teacher;
    private String update_time;
    /**
     * List of strings, null unless filled.
     */
    private List<String> work;
    private String work_time;

    public int getId() {
        return id;
    }

    public CourseBean getCourse() {
        return course;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public String getTaskName() {
        return taskName;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public List<String> getWork() {
        return work;
    }

    public String getWork_time() {
        return work_time;
    }

    public static class CourseBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds only name and remark, and is a separate class from CourseDetails.TeacherBean.
     */
    public static class TeacherBean {

        private String name;
        private String remark;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }
    }
}
