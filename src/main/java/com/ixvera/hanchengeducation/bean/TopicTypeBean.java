/*
 * Wraps a list of questions. Each ListBean carries read-only question data such as title, answer,
 * analysis and options. It also has fields with setters for the user's answer, a custom image, an
 * is_join_bad string and a make flag. Options are OptionsArrBean entries whose answer id, value
 * and three flags can all be changed in place, while their own id stays read-only. PagerDetailBean
 * reuses ListBean as the element type of its six question groups.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class TopicTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Question element. answer, answer_string and answer_val are three separate strings, and
     * user_score is the only int.
     */
    public static class ListBean {

        private String analysis;
        private String answer;
        /**
         * Has a setter, so this text can be replaced after filling, unlike answer and answer_val.
         */
        private String answer_string;
        private String answer_val;
        private String customImage;
        private String id;
        private String is_join_bad;
        private List<OptionsArrBean> options_arr;
        private String title;
        /**
         * Written through setUser_answer. It stays null until a value is set or filled.
         */
        private String user_answer;
        private int user_score;
        /**
         * Starts false. This question-level flag is separate from each option's own make flag.
         */
        private boolean make;

        public String getAnalysis() {
            return analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAnswer_string() {
            return answer_string;
        }

        public void setAnswer_string(String answer_string) {
            this.answer_string = answer_string;
        }

        public String getAnswer_val() {
            return answer_val;
        }

        public String getCustomImage() {
            return customImage;
        }

        public void setCustomImage(String customImage) {
            this.customImage = customImage;
        }

        public String getId() {
            return id;
        }

        public String getIs_join_bad() {
            return is_join_bad;
        }

        public void setIs_join_bad(String is_join_bad) {
            this.is_join_bad = is_join_bad;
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

        public void setUser_answer(String user_answer) {
            this.user_answer = user_answer;
        }

        public int getUser_score() {
            return user_score;
        }

        public boolean isMake() {
            return make;
        }

        public void setMake(boolean make) {
            this.make = make;
        }

        /**
         * Option entry. Its id is read-only, while answerId and value can be overwritten.
         */
        public static class OptionsArrBean {

            private String answerId;
            private String id;
            private String value;
            /**
             * Three independent flags, all false by default and each settable. Nothing here keeps
             * them consistent with each other or with the question.
             */
            private boolean make;
            private boolean right;
            private boolean select;

            public String getAnswerId() {
                return answerId;
            }

            public void setAnswerId(String answerId) {
                this.answerId = answerId;
            }

            public String getId() {
                return id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isMake() {
                return make;
            }

            public void setMake(boolean make) {
                this.make = make;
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
