/*
 * Holds the parsed order list: a code string and a data wrapper whose inner list has one entry per
 * order with id, month, status, two money-and-number pairs, a balance, a pending_payment count and
 * an evaluate_status. Only the entry type is Serializable, so a single order can be put into an
 * Intent or Bundle while the wrappers cannot.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import java.io.Serializable;
import java.util.List;

public class OrderBean {
    private String code;
    private DataDTOX data;

    public String getCode() {
        return code;
    }

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /**
         * Every field is a String, int or Integer, all serializable, so serializing an entry needs
         * no extra handling.
         */
        public static class DataDTO implements Serializable {
            private int id;
            private String month;
            /**
             * A primitive int, so a missing value reads as 0, the same as an explicit 0.
             */
            private int status;
            /**
             * The a and b money and number values are strings, so any arithmetic on them needs
             * parsing by the caller first.
             */
            private String a_money;
            private String a_number;
            private String b_money;
            private String b_number;
            private String balance;
            /**
             * The only boxed number here, so it can be null; assigning getPending_payment() to an
             * int then throws NullPointerException.
             */
            private Integer pending_payment;
            /**
             * A primitive int, so a missing value reads as 0.
             */
            private int evaluate_status;

            public int getId() {
                return id;
            }

            public String getMonth() {
                return month;
            }

            public int getStatus() {
                return status;
            }

            public String getA_money() {
                return a_money;
            }

            public String getA_number() {
                return a_number;
            }

            public String getB_money() {
                return b_money;
            }

            public String getB_number() {
                return b_number;
            }

            public String getBalance() {
                return balance;
            }

            public Integer getPending_payment() {
                return pending_payment;
            }

            public int getEvaluate_status() {
                return evaluate_status;
            }
        }
    }
}
