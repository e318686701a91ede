/*
 * Holds the premium course category response: a code and a list of entries, each with an id, a
 * name and a check flag. Id and name also have setters, so entries can be built or changed locally
 * as well as parsed.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import java.util.List;

/**
 * 精品课程分类
 */
public class ClassCourseTypeBean {
    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String name;
        /**
         * Drives the row's selected state in ClassCourseTypeAdapter and, as a primitive boolean,
         * defaults to false.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
