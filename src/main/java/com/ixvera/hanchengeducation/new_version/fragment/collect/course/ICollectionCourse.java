/*
 * Callbacks through which a presenter drives a course-collection view: load completion, all-check
 * state, adapter display and cancel confirmation.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.course;

public interface ICollectionCourse {
    void onGetDataSuccess();

    void onAllCheckChange(boolean mIsAllCheck);

    void onShowCollection(CollectionCourseAdapter mCollectionAdapter);

    void onShowCancleDialog(String needCancleIDs);
}
