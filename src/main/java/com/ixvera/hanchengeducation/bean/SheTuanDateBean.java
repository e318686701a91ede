/*
 * Response wrapper with a string code and a data object holding three time slots. Each slot is a
 * TimeBean of time and title strings.
 */
package com.ixvera.hanchengeducation.bean;

public class SheTuanDateBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The three named slots share one TimeBean type. Any slot that is absent stays null.
     */
    public static class DataBean {

        private TimeBean base_time;
        private TimeBean quality_time_a;
        private TimeBean quality_time_b;

        public TimeBean getBase_time() {
            return base_time;
        }

        public TimeBean getQuality_time_a() {
            return quality_time_a;
        }

        public TimeBean getQuality_time_b() {
            return quality_time_b;
        }

        /**
         * Time is a string, so no parsing or range check happens here.
         */
        public static class TimeBean {

            private String time;
            private String title;

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
