/*
 * Holds only the status code string of a response, with no data.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

public class OrderCancleBean {
    private String code;

    public String getCode() {
        return code;
    }
}
