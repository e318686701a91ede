/*
 * Wraps only a nested integer status; the response's code and message, if any, are not kept.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code;

public class PayStatusBeaan {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
