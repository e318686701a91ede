package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.AreaBean;

/**
 * 机构分类，与地区列表同样的字段
 */
public class InstitutionTypeBean extends AreaBean {
}
