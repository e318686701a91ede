/*
 * Holds course and school results as untyped List<Object>, so callers must cast or convert each
 * element before use.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class SearchResult {

    private List<Object> courseList;
    private List<Object> schoolList;

    public List<Object> getCourseList() {
        return courseList;
    }

    public List<Object> getSchoolList() {
        return schoolList;
    }
}
