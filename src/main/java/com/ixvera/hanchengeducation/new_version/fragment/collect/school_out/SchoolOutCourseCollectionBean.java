package com.ixvera.hanchengeducation.new_version.fragment.collect.school_out;

import com.ixvera.hanchengeducation.new_version.fragment.collect.course.CourseCollectionBean;

/**
 * 机构课程收藏，与课程收藏同样的字段
 */
public class SchoolOutCourseCollectionBean extends CourseCollectionBean {
}
