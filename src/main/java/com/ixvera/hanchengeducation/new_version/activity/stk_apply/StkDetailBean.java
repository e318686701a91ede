/*
 * Holds the response behind the STK application screen. Its data has one base curriculum with a
 * title, a time and a single title/content entry. It also has two quality groups, a and b, each
 * with a title, a time and a list of ListBeanX courses, plus a separate baoming_team_list of the
 * same type and two string fields. ListBeanX is the row StkDetailAdapter displays. It implements
 * Serializable, which lets it go into a Bundle or Intent extra. Its check flag is the only value
 * with a setter.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import java.io.Serializable;
import java.util.List;

public class StkDetailBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The base curriculum's list is a single ListBean object despite its name, unlike the
         * quality groups, whose list is a List.
         */
        private BaseCurriculumBean base_curriculum;
        /**
         * Both quality groups share QualityBean, so handling written for one applies unchanged to
         * the other.
         */
        private QualityBean quality_development_a;
        private QualityBean quality_development_b;
        /**
         * Uses the same ListBeanX type as the quality group lists, so StkDetailAdapter can show
         * any of the three.
         */
        private List<ListBeanX> baoming_team_list;
        /**
         * Both are kept as strings, so any flag test on them compares text rather than numbers.
         */
        private String enroll_roll;
        private String is_canyu;

        public BaseCurriculumBean getBase_curriculum() {
            return base_curriculum;
        }

        public QualityBean getQuality_development_a() {
            return quality_development_a;
        }

        public QualityBean getQuality_development_b() {
            return quality_development_b;
        }

        public List<ListBeanX> getBaoming_team_list() {
            return baoming_team_list;
        }

        public String getEnroll_roll() {
            return enroll_roll;
        }

        public String getIs_canyu() {
            return is_canyu;
        }

        public static class BaseCurriculumBean {
            private String title;
            private String time;
            private ListBean list;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public ListBean getList() {
                return list;
            }

            public static class ListBean {
                private String title;
                private String content;

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }
            }
        }

        public static class QualityBean {
            private String title;
            private String time;
            /**
             * Null when absent; StkDetailAdapter calls size on whatever list it is given, so a
             * null list must be replaced before it is passed in.
             */
            private List<ListBeanX> list;

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }

            public List<ListBeanX> getList() {
                return list;
            }
        }

        public static class ListBeanX implements Serializable {
            /**
             * An Integer that stays null when absent, unlike the int fields below.
             */
            private Integer school_team_id;
            private String title;
            private String class_address;
            /**
             * course_type, is_grade and remaining_enrollment are primitives and read 0 when
             * absent.
             */
            private int course_type;
            private int is_grade;
            private int remaining_enrollment;
            /**
             * week_raw and time1 to time5 are independent strings; nothing in this class relates
             * them to one another.
             */
            private String week_raw;
            private String time1;
            private String time2;
            private String time3;
            private String time4;
            private String time5;
            /**
             * false unless the response sets it. StkDetailAdapter reads it on every bind to pick
             * the check icon.
             */
            private boolean check;

            public Integer getSchool_team_id() {
                return school_team_id;
            }

            public String getTitle() {
                return title;
            }

            public String getClass_address() {
                return class_address;
            }

            public int getCourse_type() {
                return course_type;
            }

            public int getIs_grade() {
                return is_grade;
            }

            public int getRemaining_enrollment() {
                return remaining_enrollment;
            }

            public String getWeek_raw() {
                return week_raw;
            }

            public String getTime1() {
                return time1;
            }

            public String getTime2() {
                return time2;
            }

            public String getTime3() {
                return time3;
            }

            public String getTime4() {
                return time4;
            }

            public String getTime5() {
                return time5;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * Changes the bean itself, so every list holding the same object sees the new value.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
