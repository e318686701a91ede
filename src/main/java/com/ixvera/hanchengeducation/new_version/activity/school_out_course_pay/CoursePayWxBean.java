/*
 * Holds the payment parameters returned for a course order, reached through data.app_response.
 * They are the app id, partner id, prepay id, package, nonce string, timestamp and signature. All
 * fields are read-only.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数
 */
public class CoursePayWxBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private AppResponseDTO app_response;

        public AppResponseDTO getApp_response() {
            return app_response;
        }

        public static class AppResponseDTO {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword, so the field is named packageX, and Gson's SerializedName
             * maps the JSON key package onto it.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * The timestamp is an Integer, null when absent, and must be converted when a string
             * is needed.
             */
            private Integer timestamp;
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

            public Integer getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
