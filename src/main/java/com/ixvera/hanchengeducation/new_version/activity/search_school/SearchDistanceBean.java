/*
 * Holds a response whose data holds a single list of strings, map_select_show. Both data and the
 * list read as null when absent.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import java.util.List;

public class SearchDistanceBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> map_select_show;

        public List<String> getMap_select_show() {
            return map_select_show;
        }
    }
}
