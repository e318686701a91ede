/*
 * Wraps a list of exercise records. Each DataBean holds a creation time, category and teacher
 * names, a title, an int score, and a status given both as a raw string and as a name.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class ExercisesListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Element type of data. All seven fields are read-only and stay null or 0 unless filled.
     */
    public static class DataBean {

        private String app_create_time;
        private String cate_name;
        private int score;
        private String status;
        private String status_name;
        private String teacher_name;
        private String title;

        public String getApp_create_time() {
            return app_create_time;
        }

        public String getCate_name() {
            return cate_name;
        }

        public int getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
