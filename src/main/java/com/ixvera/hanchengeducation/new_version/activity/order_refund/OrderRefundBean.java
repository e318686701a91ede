/*
 * Holds the refund list response: a code and one data object with the user's name, sex, month,
 * balance and the record list that OrderRefundAdapter renders row by row.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund;

import java.util.List;

public class OrderRefundBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String user_name;
        private int sex;
        private String month;
        /**
         * Balance and each record's money are strings, so they are displayed as received, with no
         * numeric formatting.
         */
        private String balance;
        private List<ListDTO> list;

        public String getUser_name() {
            return user_name;
        }

        public int getSex() {
            return sex;
        }

        public String getMonth() {
            return month;
        }

        public String getBalance() {
            return balance;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            private int id;
            /**
             * OrderRefundAdapter renders type 1 as a refund and any other value as a supplementary
             * payment.
             */
            private int type;
            /**
             * Status 0 is shown as still pending; any other value counts as completed.
             */
            private int status;
            private String money;
            private String create_time;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
