package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import java.util.List;

/**
 * 机构分类
 */
public class InstitutionTypeBean {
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
