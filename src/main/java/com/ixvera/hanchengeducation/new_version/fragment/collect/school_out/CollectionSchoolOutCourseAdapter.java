package com.ixvera.hanchengeducation.new_version.fragment.collect.school_out;

import com.ixvera.hanchengeducation.new_version.fragment.collect.CollectionAdapter;

import java.util.List;

public class CollectionSchoolOutCourseAdapter extends CollectionAdapter<SchoolOutCourseCollectionBean.DataDTOX.DataDTO> {

    public CollectionSchoolOutCourseAdapter(List<SchoolOutCourseCollectionBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }

    @Override
    protected String getTitle(SchoolOutCourseCollectionBean.DataDTOX.DataDTO item) {
        return item.getTitle();
    }

    @Override
    protected boolean getCheck(SchoolOutCourseCollectionBean.DataDTOX.DataDTO item) {
        return item.getCheck();
    }
}
