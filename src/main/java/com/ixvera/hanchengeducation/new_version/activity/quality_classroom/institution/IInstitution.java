/*
 * Callbacks through which a presenter gives its view a list adapter, reports a finished load and
 * toggles the empty state.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution;

public interface IInstitution {
    void onShowInsitution(InstitutionAdapter mInsitutionAdapter);
    void onGetDataSuccess();
    void onShowEmptyLayout(boolean isShow);
}
