/*
 * Wraps a read-only list of Mission entries, null unless filled.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class PageTask {

    private List<Mission> data;

    public List<Mission> getData() {
        return data;
    }
}
