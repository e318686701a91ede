/*
 * Read-only pair of check and correctness flags, both kept as strings rather than booleans.
 */
package com.ixvera.hanchengeducation.bean;

public class QuestionProgressBean {

    private String is_check;
    private String is_right;

    public String getIs_check() {
        return is_check;
    }

    public String getIs_right() {
        return is_right;
    }
}
