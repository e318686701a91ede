/*
 * Holds one refund or supplementary-payment record in detail. It has a code plus one data object
 * with the amount, status, refund and payment references and times, and the user's name and sex.
 * It also has a list of dated remark entries, each under a team title. All fields are read-only
 * through getters.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_detail;

import java.util.List;

public class OrderRefundDetailBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        /**
         * Uses the same type and status integers as the rows in OrderRefundBean, where type 1 is
         * shown as a refund and status 0 as pending.
         */
        private int type;
        /**
         * Money, month and all the times are plain strings, kept exactly as received with no
         * parsing into numbers or dates.
         */
        private String money;
        private String month;
        private int status;
        private String refund_num;
        private String refund_time;
        private String refund_path;
        private int pay_type;
        private String pay_time;
        private String illustrate;
        private String user_name;
        private int sex;
        private List<RecordDTO> record;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public String getMonth() {
            return month;
        }

        public int getStatus() {
            return status;
        }

        public String getRefund_num() {
            return refund_num;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getRefund_path() {
            return refund_path;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getIllustrate() {
            return illustrate;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getSex() {
            return sex;
        }

        public List<RecordDTO> getRecord() {
            return record;
        }

        /**
         * Each record entry pairs a team title with a date string and a free-text remark.
         */
        public static class RecordDTO {
            private String team_title;
            private String date;
            private String remark;

            public String getTeam_title() {
                return team_title;
            }

            public String getDate() {
                return date;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
