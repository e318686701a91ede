/*
 * Models an order detail response: code, msg and a data block with billing amounts, status, an
 * evaluation, an invoice link and two team lists. Money values are Strings throughout, while
 * status, evaluate_status and counts are ints, so any arithmetic on amounts needs parsing first.
 * Both team lists use the same TeamADTO element type.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import java.util.List;

public class OrderDetailBean {
    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String bill_num;
        private String month;
        /**
         * A raw int status, with no mapping to named states in this class.
         */
        private int status;
        private String money;
        private String pay_money;
        private String pay_time;
        private String balance;
        private String refund_money;
        private String repair_money;
        private String area_id;
        private int evaluate_status;
        /**
         * The nested evaluate object has its own int status, separate from evaluate_status above,
         * and is null if the response leaves it out.
         */
        private EvaluateBean evaluate;
        private String web_site_invoice;
        /**
         * team_a and team_b share TeamADTO, so one rendering routine can handle either list.
         */
        private List<TeamADTO> team_a;
        private List<TeamADTO> team_b;

        public String getBill_num() {
            return bill_num;
        }

        public String getMonth() {
            return month;
        }

        public int getStatus() {
            return status;
        }

        public String getMoney() {
            return money;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getBalance() {
            return balance;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRepair_money() {
            return repair_money;
        }

        public String getArea_id() {
            return area_id;
        }

        public int getEvaluate_status() {
            return evaluate_status;
        }

        public EvaluateBean getEvaluate() {
            return evaluate;
        }

        public String getWeb_site_invoice() {
            return web_site_invoice;
        }

        public List<TeamADTO> getTeam_a() {
            return team_a;
        }

        public List<TeamADTO> getTeam_b() {
            return team_b;
        }

        public static class EvaluateBean {
            private int status;
            private String money;

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }
        }

        public static class TeamADTO {
            private int team_id;
            private String team_title;
            private int class_hour_type;
            private String class_time_start;
            private String class_time_end;
            private String registration_time;
            private int number;
            /**
             * price and money are separate strings as received; nothing here derives one from the
             * other or from number.
             */
            private String price;
            private String money;

            public int getTeam_id() {
                return team_id;
            }

            public String getTeam_title() {
                return team_title;
            }

            public int getClass_hour_type() {
                return class_hour_type;
            }

            public String getClass_time_start() {
                return class_time_start;
            }

            public String getClass_time_end() {
                return class_time_end;
            }

            public String getRegistration_time() {
                return registration_time;
            }

            public int getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
