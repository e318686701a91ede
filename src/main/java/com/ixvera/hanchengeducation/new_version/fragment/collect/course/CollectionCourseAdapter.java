/*
 * Supplies course collection items to the generic CollectionAdapter by overriding its two per-item
 * hooks, returning each item's title and check flag; the item list and edit-mode flag go unchanged
 * to the superclass constructor.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.course;

import com.ixvera.hanchengeducation.new_version.fragment.collect.CollectionAdapter;

import java.util.List;

public class CollectionCourseAdapter extends CollectionAdapter<CourseCollectionBean.DataDTOX.DataDTO> {

    public CollectionCourseAdapter(List<CourseCollectionBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }

    @Override
    protected String getTitle(CourseCollectionBean.DataDTOX.DataDTO item) {
        return item.getTitle();
    }

    @Override
    protected boolean getCheck(CourseCollectionBean.DataDTOX.DataDTO item) {
        return item.getCheck();
    }
}
