/*
 * Holds the premium course list response, where the courses sit at data.data. The item type adds
 * nothing to PremiumCoursesUpDTO, which is what lets ClassCourseAdapter reuse CourseAdapter with
 * this list.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.SZKTHomeBean;

import java.util.List;

/**
 * 精品课程列表
 */
public class ClassCourseBean {
    private String code;
    private DataDTOX data;

    public String getCode() {
        return code;
    }

    public DataDTOX getData() {
        return data;
    }

    public static class DataDTOX {
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        /** 与首页精品课程同样的字段 */
        public static class DataDTO extends SZKTHomeBean.DataDTO.PremiumCoursesUpDTO {
        }
    }
}
