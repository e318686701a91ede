/*
 * Same callback set as for institutions, but the adapter it is handed holds collected
 * out-of-school courses instead.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.school_out;

public interface ICollectionSchoolOutCourse {
    void onShowCollection(CollectionSchoolOutCourseAdapter mCollectionAdapter);

    void onAllCheckChange(boolean isAllCheck);

    void onShowCancleDialog(String needCancleIDs);

    void onGetDataSuccess();
}
