/*
 * Holds the area list response: a code and a list of entries, each with an id and a name. The id
 * is a boxed Integer, so it defaults to null rather than 0 when nothing sets it.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import java.util.List;

/**
 * 地区列表
 */
public class AreaBean {
    private String code;
    private List<DataDTO> data;

    public String getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
