/*
 * Models a response that lists rating entries. It has a code, a list of items, and two top-level
 * strings. Each item has a team title, two integer star values and text. Each item's stars and
 * text have setters, so callers can edit an entry in place after parsing.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import java.util.List;

public class OrderDiscussDetailBean {
    private String code;
    private List<DataDTO> data;
    /**
     * Kept as a String rather than a boolean, so callers must compare its text.
     */
    private String is_collect;
    private String instructions;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getInstructions() {
        return instructions;
    }

    public static class DataDTO {
        private String team_title;
        private int evaluate_star;
        private int teacher_evaluate_star;
        private String evaluate_content;

        public String getTeam_title() {
            return team_title;
        }

        public int getEvaluate_star() {
            return evaluate_star;
        }

        /**
         * Only the two star counts and the content are writable; team_title stays as parsed.
         */
        public void setEvaluate_star(int evaluate_star) {
            this.evaluate_star = evaluate_star;
        }

        public int getTeacher_evaluate_star() {
            return teacher_evaluate_star;
        }

        public void setTeacher_evaluate_star(int teacher_evaluate_star) {
            this.teacher_evaluate_star = teacher_evaluate_star;
        }

        public String getEvaluate_content() {
            return evaluate_content;
        }

        public void setEvaluate_content(String evaluate_content) {
            this.evaluate_content = evaluate_content;
        }
    }
}
