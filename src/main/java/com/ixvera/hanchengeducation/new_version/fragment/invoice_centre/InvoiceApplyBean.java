/*
 * Holds the reply to an invoice application: a code string and a message string, both read-only.
 */
package com.ixvera.hanchengeducation.new_version.fragment.invoice_centre;

public class InvoiceApplyBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
