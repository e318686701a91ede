/*
 * Read-only classify entry of an int id and a name, the same shape as Cate.ClassifyBean.
 */
package com.ixvera.hanchengeducation.bean;

public class TopClassify {

    private int classifyId;
    private String classifyName;

    public int getClassifyId() {
        return classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
