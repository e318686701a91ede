/*
 * Models a weekly course schedule response. The data block holds the child's info and a list of
 * weeks. Each week has a base entry and a quality entry, each with a title and class time. The
 * quality entry adds an address, an hour type and baoming_id. Every field is read-only through
 * getters.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course;

import java.util.List;

public class MyCourseBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ChildrenInfoBean children_info;
        private List<ListBean> list;

        public ChildrenInfoBean getChildren_info() {
            return children_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ChildrenInfoBean {
            private String user_name;
            /**
             * Sex is a raw int, with no mapping to named values in this class.
             */
            private int sex;
            private String school_name;
            private String grade_name;
            private String class_name;

            public String getUser_name() {
                return user_name;
            }

            public int getSex() {
                return sex;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public String getClass_name() {
                return class_name;
            }
        }

        public static class ListBean {
            private String week;
            /**
             * Either this object or quality below may be null if the response omits it for a week,
             * so check before reading title or classtime.
             */
            private BaseBean base;
            private QualityBean quality;

            public String getWeek() {
                return week;
            }

            public BaseBean getBase() {
                return base;
            }

            public QualityBean getQuality() {
                return quality;
            }

            public static class BaseBean {
                private String title;
                private String classtime;

                public String getTitle() {
                    return title;
                }

                public String getClasstime() {
                    return classtime;
                }
            }

            public static class QualityBean {
                private String title;
                private String classtime;
                private String class_address;
                /**
                 * A boxed Integer, unlike the other numeric fields, so it can be null. Assigning a
                 * null value to an int throws NullPointerException.
                 */
                private Integer class_hour_type;
                /**
                 * A primitive int, so a value missing from the response reads as 0, not null.
                 */
                private int baoming_id;

                public String getTitle() {
                    return title;
                }

                public String getClasstime() {
                    return classtime;
                }

                public String getClass_address() {
                    return class_address;
                }

                public Integer getClass_hour_type() {
                    return class_hour_type;
                }

                public int getBaoming_id() {
                    return baoming_id;
                }
            }
        }
    }
}
