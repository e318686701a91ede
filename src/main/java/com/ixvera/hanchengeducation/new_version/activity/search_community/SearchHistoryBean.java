/*
 * Holds a search history response: a code and a list of DataBean entries, each with a string id
 * and a name. SearchHistoryAdapter shows only the name.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_community;

import java.util.List;

public class SearchHistoryBean {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
