/*
 * Renders the premium course list exactly like the home page's course section. It does this by
 * passing ClassCourseBean items, which subclass PremiumCoursesUpDTO, to CourseAdapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.CourseAdapter;

import java.util.List;

/**
 * 精品课程列表，与课堂首页的精品课程同样显示
 */
public class ClassCourseAdapter extends CourseAdapter {

    public ClassCourseAdapter(List<ClassCourseBean.DataDTOX.DataDTO> mList) {
        super(mList);
    }
}
