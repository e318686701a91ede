/*
 * Holds the parsed reply of the course-evaluation requests: a code and message plus a nested
 * DataBean, which holds a CommentBean with two scores and a remark. StkPayPresenter treats code
 * "1" as success and passes DataBean to the view. There are no setters, so only the parser that
 * builds the object fills these fields, and their names follow the reply's keys.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_pay;

public class StkDiscussBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * This is the payload of a reply, and onShowDetail receives it only when the code is "1" and
     * it is non-null.
     */
    public static class DataBean {
        private int id;
        private int sex;
        private int keshi;
        private int yidao;
        /**
         * These two arrive as strings, so any arithmetic must parse them first.
         */
        private String teaching_hour_subsidy;
        private String money;
        private CommentBean comment;

        public int getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public int getKeshi() {
            return keshi;
        }

        public int getYidao() {
            return yidao;
        }

        public String getTeaching_hour_subsidy() {
            return teaching_hour_subsidy;
        }

        public String getMoney() {
            return money;
        }

        public CommentBean getComment() {
            return comment;
        }

        /**
         * Holds the same fields that onDiscuss posts: the two int scores and the remark.
         */
        public static class CommentBean {
            private String id;
            private int service_score;
            private int teacher_score;
            private String remark;

            public String getId() {
                return id;
            }

            public int getService_score() {
                return service_score;
            }

            public int getTeacher_score() {
                return teacher_score;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
