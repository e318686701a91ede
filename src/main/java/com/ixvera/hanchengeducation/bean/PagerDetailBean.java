/*
 * Holds a paper's questions as six separate lists inside one nested object. Each list uses
 * TopicTypeBean.ListBean as its element type.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class PagerDetailBean {

    private QuestionArrBean question_arr;

    public QuestionArrBean getQuestion_arr() {
        return question_arr;
    }

    /**
     * Questions are split into six fixed fields rather than a list of lists. Any group missing
     * from the data stays null, so each of the six needs its own null check.
     */
    public static class QuestionArrBean {

        /**
         * The group count is fixed by these declarations, so a seventh group would need a new
         * field and a new getter.
         */
        private List<TopicTypeBean.ListBean> question1;
        private List<TopicTypeBean.ListBean> question2;
        private List<TopicTypeBean.ListBean> question3;
        private List<TopicTypeBean.ListBean> question4;
        private List<TopicTypeBean.ListBean> question5;
        private List<TopicTypeBean.ListBean> question6;

        public List<TopicTypeBean.ListBean> getQuestion1() {
            return question1;
        }

        public List<TopicTypeBean.ListBean> getQuestion2() {
            return question2;
        }

        public List<TopicTypeBean.ListBean> getQuestion3() {
            return question3;
        }

        public List<TopicTypeBean.ListBean> getQuestion4() {
            return question4;
        }

        public List<TopicTypeBean.ListBean> getQuestion5() {
            return question5;
        }

        public List<TopicTypeBean.ListBean> getQuestion6() {
            return question6;
        }
    }
}
