/*
 * Wraps a single string code, readable through one getter.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

public class SetDiscussBean {
    private String code;

    public String getCode() {
        return code;
    }
}
