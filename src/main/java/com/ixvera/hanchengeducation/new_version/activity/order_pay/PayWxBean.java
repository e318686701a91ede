/*
 * Holds a WeChat payment parameter response: an integer code and, nested under data and
 * app_response, the individual pay request fields, all read through getters only.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class PayWxBean {
    /**
     * Typed int here, unlike the String code in the sibling beans, so comparisons against it must
     * use numbers rather than strings.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AppResponseBean app_response;

        public AppResponseBean getApp_response() {
            return app_response;
        }

        public static class AppResponseBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and cannot name a field, so the field is packageX and Gson
             * maps the JSON key package onto it through this annotation.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private int timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public int getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
