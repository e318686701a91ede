/*
 * Reuses the course collection adapter for institution collections, passing the given item list
 * and edit-mode flag straight to its constructor.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import com.ixvera.hanchengeducation.new_version.fragment.collect.course.CollectionCourseAdapter;

import java.util.List;

public class CollectionInstitutionAdapter extends CollectionCourseAdapter {

    public CollectionInstitutionAdapter(List<InstitutionCollectionBean.DataDTOX.DataDTO> list, boolean isEdit) {
        super(list, isEdit);
    }
}
