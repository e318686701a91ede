package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import com.ixvera.hanchengeducation.new_version.fragment.collect.course.CourseCollectionBean;

/**
 * 机构收藏，与课程收藏同样的字段
 */
public class InstitutionCollectionBean extends CourseCollectionBean {
}
