/*
 * Holds the questions of a wrong-answer review as a list of QuestionArrBean. Each question carries
 * its title, options, the correct answer, the user's answer and an analysis. Each option has an
 * id, a value and three boolean flags that, unlike the other fields, can be set from outside; the
 * flags start false.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class WrongTopicDetailBean {

    private List<QuestionArrBean> question_arr;

    public List<QuestionArrBean> getQuestion_arr() {
        return question_arr;
    }

    /**
     * The correct answer is kept as answer, answer_id and answer_val, and the user's choice as
     * user_answer and user_answer_id. Nothing here compares the two, so any matching is left to
     * callers.
     */
    public static class QuestionArrBean {

        private String analysis;
        private String answer;
        private String answer_id;
        private String answer_val;
        private String bad_id;
        private List<OptionsArrBean> options_arr;
        private String title;
        private String user_answer;
        private String user_answer_id;

        public String getAnalysis() {
            return analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswer_id() {
            return answer_id;
        }

        public String getAnswer_val() {
            return answer_val;
        }

        public String getBad_id() {
            return bad_id;
        }

        public List<OptionsArrBean> getOptions_arr() {
            return options_arr;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_answer() {
            return user_answer;
        }

        public String getUser_answer_id() {
            return user_answer_id;
        }

        /**
         * id and value are read-only. myRight, right and select are independent flags with
         * setters, and no method here keeps them consistent with each other or with the parent
         * question's answer ids.
         */
        public static class OptionsArrBean {

            private String id;
            private String value;
            private boolean myRight;
            private boolean right;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public boolean isMyRight() {
                return myRight;
            }

            public void setMyRight(boolean myRight) {
                this.myRight = myRight;
            }

            public boolean isRight() {
                return right;
            }

            public void setRight(boolean right) {
                this.right = right;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
