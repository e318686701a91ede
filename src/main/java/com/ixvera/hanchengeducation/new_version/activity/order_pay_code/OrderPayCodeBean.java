/*
 * Holds a response with a string code, a message, and a data object carrying one QR code image
 * URL, each exposed through getters only.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay_code;

public class OrderPayCodeBean {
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

    public static class DataBean {
        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }
    }
}
