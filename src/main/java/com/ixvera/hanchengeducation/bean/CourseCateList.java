/*
 * Pairs a list of schools with a list of videos in one read-only object. Either list is null
 * unless filled.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class CourseCateList {

    private List<CourseSchool> schoolList;
    private List<CourseVideo> videoList;

    public List<CourseSchool> getSchoolList() {
        return schoolList;
    }

    public List<CourseVideo> getVideoList() {
        return videoList;
    }
}
