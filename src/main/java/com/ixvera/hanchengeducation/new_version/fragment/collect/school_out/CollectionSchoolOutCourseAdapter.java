/*
 * Reuses the course collection adapter for out-of-school course collections, passing the item list
 * and edit-mode flag straight to its constructor.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.school_out;

import com.ixvera.hanchengeducation.new_version.fragment.collect.course.CollectionCourseAdapter;

import java.util.List;

public class CollectionSchoolOutCourseAdapter extends CollectionCourseAdapter {

    public CollectionSchoolOutCourseAdapter(List<SchoolOutCourseCollectionBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }
}
