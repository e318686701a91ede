/*
 * Holds an Alipay payment response: a string code and a data object whose single string is reached
 * as getData().getData().
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay;

/**
 * 支付宝支付参数
 */
public class PayZfbBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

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
