/*
 * Callbacks an implementer receives: the institution list adapter to show, select-all state
 * changes, the ID string for a cancel dialog, and load success.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

public interface ICollectionInstitution {
    void onShowCollection(CollectionInstitutionAdapter mCollectionAdapter);

    void onAllCheckChange(boolean isAllCheck);

    void onShowCancleDialog(String needCancleIDs);

    void onGetDataSuccess();
}
