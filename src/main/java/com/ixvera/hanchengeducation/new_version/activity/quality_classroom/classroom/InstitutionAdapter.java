/*
 * Reuses the institution list adapter unchanged for the popular institutions on the classroom home
 * page, narrowing the constructor to lists of PopularInstitutionsDTO.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import java.util.List;

/**
 * 课堂首页的热门机构，与机构列表同样显示
 */
public class InstitutionAdapter extends com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionAdapter {

    public InstitutionAdapter(List<SZKTHomeBean.DataDTO.PopularInstitutionsDTO> mList) {
        super(mList);
    }
}
