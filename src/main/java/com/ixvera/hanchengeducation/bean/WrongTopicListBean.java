/*
 * Wraps a list of DataBean entries, each holding only an id and a title. getData returns the
 * stored list, which stays null if never assigned.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class WrongTopicListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
