/*
 * Reply holding only a result code and a message, with no data.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

public class ArticleCancleBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
