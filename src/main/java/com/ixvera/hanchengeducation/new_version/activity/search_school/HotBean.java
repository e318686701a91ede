/*
 * Holds a response with a code and a plain list of strings with no nested objects; the list is
 * null when absent.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import java.util.List;

public class HotBean {
    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
