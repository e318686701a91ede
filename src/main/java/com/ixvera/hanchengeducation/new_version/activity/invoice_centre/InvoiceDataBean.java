/*
 * Holds an invoice-centre response as plain nested objects. The outer envelope carries code, msg,
 * time, user and a DataDTO. Inside it, InfoDTO is the header summary handed to onShowInvoiceData,
 * and list holds one ListDTO per entry, each with its CoursesDTO lines. Every accessor only reads
 * or writes its field, with no defaults or checks, so anything never set stays null. The nested
 * classes implement Serializable but the outer class does not, so only DataDTO and its parts can
 * be serialized that way.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_centre;

import java.io.Serializable;
import java.util.List;

/**
 * The summary sits two levels down, at getData().getInfo(), so both levels must be non-null before
 * it is read.
 */
public class InvoiceDataBean {

    /**
     * code is a String, so any status comparison has to be textual rather than numeric.
     */
    private String code;
    private String msg;
    private DataDTO data;
    /**
     * time is a boxed Integer, so an absent value is null rather than 0, and unboxing it into an
     * int would throw.
     */
    private Integer time;
    private String user;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Serializable, so it can travel whole inside an Intent or Bundle along with its info and
     * list, provided the concrete list is itself serializable.
     */
    public static class DataDTO implements Serializable {

        private InfoDTO info;
        /**
         * Entry list; it stays null if never set, and the getter hands back the same object rather
         * than a copy.
         */
        private List<ListDTO> list;

        public InfoDTO getInfo() {
            return info;
        }

        public void setInfo(InfoDTO info) {
            this.info = info;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * Header summary: onShowInvoiceData shows children_name, bill_num, both counts, year_time
         * and month_time.
         */
        public static class InfoDTO implements Serializable{

            private String children_id;
            private String children_name;
            private String bill_num;
            /**
             * The counts are boxed Integers; onShowInvoiceData appends "" to them, so a count of 4
             * shows as "4".
             */
            private Integer generated_num;
            private Integer not_generated_num;
            /**
             * year_time and month_time are kept as text; the activity appends 年 to the year but
             * shows the month unchanged.
             */
            private String year_time;
            private String month_time;
            private String weburl_invoice;

            public String getChildren_id() {
                return children_id;
            }

            public void setChildren_id(String children_id) {
                this.children_id = children_id;
            }

            public String getChildren_name() {
                return children_name;
            }

            public void setChildren_name(String children_name) {
                this.children_name = children_name;
            }

            public String getBill_num() {
                return bill_num;
            }

            public void setBill_num(String bill_num) {
                this.bill_num = bill_num;
            }

            public Integer getGenerated_num() {
                return generated_num;
            }

            public void setGenerated_num(Integer generated_num) {
                this.generated_num = generated_num;
            }

            public Integer getNot_generated_num() {
                return not_generated_num;
            }

            public void setNot_generated_num(Integer not_generated_num) {
                this.not_generated_num = not_generated_num;
            }

            public String getYear_time() {
                return year_time;
            }

            public void setYear_time(String year_time) {
                this.year_time = year_time;
            }

            public String getMonth_time() {
                return month_time;
            }

            public void setMonth_time(String month_time) {
                this.month_time = month_time;
            }

            public String getWeburl_invoice() {
                return weburl_invoice;
            }

            public void setWeburl_invoice(String weburl_invoice) {
                this.weburl_invoice = weburl_invoice;
            }
        }

        /**
         * One list entry, holding its own courses list with one CoursesDTO per course line.
         */
        public static class ListDTO implements Serializable {

            private String bill_id;
            private String bill_month;
            private String invoice_id;
            private String invoice_type;
            private String invoice_time;
            private String school_id;
            /**
             * me_id is the only boxed number in this class, so it can be null while every other
             * field is text.
             */
            private Integer me_id;
            private String children_id;
            private String backend_invoice;
            private String title;
            /**
             * total_money is a String, so no arithmetic happens here; summing or comparing amounts
             * needs explicit parsing.
             */
            private String total_money;
            private String is_invoice;
            private String look_up;
            private String file_url;
            private String web_url;
            /**
             * Nested course lines; they serialize with the entry only if the concrete list is
             * serializable.
             */
            private List<CoursesDTO> courses;

            public String getBill_id() {
                return bill_id;
            }

            public void setBill_id(String bill_id) {
                this.bill_id = bill_id;
            }

            public String getBill_month() {
                return bill_month;
            }

            public void setBill_month(String bill_month) {
                this.bill_month = bill_month;
            }

            public String getInvoice_id() {
                return invoice_id;
            }

            public void setInvoice_id(String invoice_id) {
                this.invoice_id = invoice_id;
            }

            public String getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(String invoice_type) {
                this.invoice_type = invoice_type;
            }

            public String getInvoice_time() {
                return invoice_time;
            }

            public void setInvoice_time(String invoice_time) {
                this.invoice_time = invoice_time;
            }

            public String getSchool_id() {
                return school_id;
            }

            public void setSchool_id(String school_id) {
                this.school_id = school_id;
            }

            public Integer getMe_id() {
                return me_id;
            }

            public void setMe_id(Integer me_id) {
                this.me_id = me_id;
            }

            public String getChildren_id() {
                return children_id;
            }

            public void setChildren_id(String children_id) {
                this.children_id = children_id;
            }

            public String getBackend_invoice() {
                return backend_invoice;
            }

            public void setBackend_invoice(String backend_invoice) {
                this.backend_invoice = backend_invoice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTotal_money() {
                return total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money;
            }

            public String getIs_invoice() {
                return is_invoice;
            }

            public void setIs_invoice(String is_invoice) {
                this.is_invoice = is_invoice;
            }

            public String getLook_up() {
                return look_up;
            }

            public void setLook_up(String look_up) {
                this.look_up = look_up;
            }

            public String getFile_url() {
                return file_url;
            }

            public void setFile_url(String file_url) {
                this.file_url = file_url;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }

            public List<CoursesDTO> getCourses() {
                return courses;
            }

            public void setCourses(List<CoursesDTO> courses) {
                this.courses = courses;
            }

            /**
             * Per-course line inside an entry, with its own category and amount held as strings.
             */
            public static class CoursesDTO implements Serializable {

                private String bill_team_id;
                private String team_id;
                private String team_title;
                /**
                 * Category is held as text, not a number.
                 */
                private String team_course_cate;
                /**
                 * money is also text; it is not parsed or checked here, so its format is whatever
                 * was set.
                 */
                private String money;

                public String getBill_team_id() {
                    return bill_team_id;
                }

                public void setBill_team_id(String bill_team_id) {
                    this.bill_team_id = bill_team_id;
                }

                public String getTeam_id() {
                    return team_id;
                }

                public void setTeam_id(String team_id) {
                    this.team_id = team_id;
                }

                public String getTeam_title() {
                    return team_title;
                }

                public void setTeam_title(String team_title) {
                    this.team_title = team_title;
                }

                public String getTeam_course_cate() {
                    return team_course_cate;
                }

                public void setTeam_course_cate(String team_course_cate) {
                    this.team_course_cate = team_course_cate;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }
            }
        }
    }
}
