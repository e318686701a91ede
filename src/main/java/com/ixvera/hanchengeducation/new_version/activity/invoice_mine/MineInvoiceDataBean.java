/*
 * Models a response with a code and a data block. The data block holds an info object with the
 * child's name and school placement plus a list of monthly invoice entries. Each entry carries its
 * own course list, typed with the invoice-centre course entry so it can be passed straight to
 * MineInvoiceCourseAdapter. All fields are exposed only through getters.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import com.ixvera.hanchengeducation.new_version.activity.invoice_centre.InvoiceDataBean;

import java.util.List;

public class MineInvoiceDataBean {
    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private InfoDTO info;
        private List<ListDTO> list;

        public InfoDTO getInfo() {
            return info;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public static class InfoDTO {
            private String children_name;
            private String school_name;
            private String grade_name;
            private String class_name;
            /**
             * The two course counts are ints, while every money value and flag in ListDTO below is
             * a String.
             */
            private int a_course_num;
            private int b_course_num;
            private String weburl_invoice;

            public String getChildren_name() {
                return children_name;
            }

            public String getSchool_name() {
                return school_name;
            }

            public String getGrade_name() {
                return grade_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public int getA_course_num() {
                return a_course_num;
            }

            public int getB_course_num() {
                return b_course_num;
            }

            public String getWeburl_invoice() {
                return weburl_invoice;
            }
        }

        public static class ListDTO {
            private String invoice_id;
            private String bill_month;
            private String title;
            private String total_money;
            /**
             * is_invoice is a String, so any test on it must compare strings, not booleans or
             * ints.
             */
            private String is_invoice;
            private String invoice_type;
            private String invoice_time;
            private String backend_invoice;
            private String look_up;
            /**
             * This element type is shared with the invoice-centre bean, so the list can feed
             * MineInvoiceCourseAdapter directly.
             */
            private List<InvoiceDataBean.DataDTO.ListDTO.CoursesDTO> courses;

            public String getInvoice_id() {
                return invoice_id;
            }

            public String getBill_month() {
                return bill_month;
            }

            public String getTitle() {
                return title;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getIs_invoice() {
                return is_invoice;
            }

            public String getInvoice_type() {
                return invoice_type;
            }

            public String getInvoice_time() {
                return invoice_time;
            }

            public String getBackend_invoice() {
                return backend_invoice;
            }

            public String getLook_up() {
                return look_up;
            }

            public List<InvoiceDataBean.DataDTO.ListDTO.CoursesDTO> getCourses() {
                return courses;
            }
        }
    }
}
