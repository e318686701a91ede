/*
 * Wraps a list of classify entries, each an int id and a name. With getters only, the list and its
 * entries are filled reflectively or stay null.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class Cate {

    private List<ClassifyBean> classify;

    public List<ClassifyBean> getClassify() {
        return classify;
    }

    public static class ClassifyBean {

        private int classifyId;
        private String classifyName;

        public int getClassifyId() {
            return classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }
    }
}
