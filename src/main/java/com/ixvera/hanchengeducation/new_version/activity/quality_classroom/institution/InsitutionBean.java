/*
 * Holds the institution list response, whose list sits at data.data. Its item type reuses every
 * field of the home page's PopularInstitutionsDTO, so the same InstitutionAdapter can render both
 * lists.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.SZKTHomeBean;

import java.util.List;

/**
 * 机构列表
 */
public class InsitutionBean {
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

        //与课堂首页的热门机构同样的字段
        public static class DataDTO extends SZKTHomeBean.DataDTO.PopularInstitutionsDTO {
        }
    }
}
