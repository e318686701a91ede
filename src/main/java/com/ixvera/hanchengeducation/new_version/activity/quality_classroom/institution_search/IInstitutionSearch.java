/*
 * Declares the view callbacks an institution search presenter uses to hand over its list adapter,
 * toggle the empty state and signal that loading finished.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_search;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionAdapter;

public interface IInstitutionSearch {

    void onShowInsitution(InstitutionAdapter mInsitutionAdapter);

    void onShowEmptyLayout(boolean isEmpty);

    void onGetDataSuccess();
}
