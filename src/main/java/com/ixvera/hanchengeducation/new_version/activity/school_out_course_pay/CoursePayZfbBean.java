/*
 * Two-level holder: the outer getData returns a DataBean, and that object's own getData returns
 * the string.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

/**
 * 支付宝支付参数，data.data为订单串
 */
public class CoursePayZfbBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }
    }
}
