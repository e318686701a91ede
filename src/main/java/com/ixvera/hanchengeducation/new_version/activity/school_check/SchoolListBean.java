/*
 * Holds a school search result: a code and a list of DataBean entries, each an int id and a name.
 * The list is null when absent, and id falls back to 0.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_check;

import java.util.List;

/**
 * 学校搜索结果
 */
public class SchoolListBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
