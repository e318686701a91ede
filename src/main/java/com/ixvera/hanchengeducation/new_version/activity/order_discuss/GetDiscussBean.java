/*
 * Holds a parsed discussion response: a string code plus one data object with two integer star
 * ratings and the text content. Fields have getters but no setters, so no shown code writes them.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_discuss;

public class GetDiscussBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int evaluate_a_star;
        private int evaluate_b_star;
        private String evaluate_content;

        public int getEvaluate_a_star() {
            return evaluate_a_star;
        }

        public int getEvaluate_b_star() {
            return evaluate_b_star;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }
    }
}
