/*
 * Pairs a view for one SchoolDetails object and a boolean checkResult with a presenter that loads
 * by school id and calls isSign with an origin id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.SchoolDetails;

public interface SchoolDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(SchoolDetails schoolDetails);

        void checkResult(boolean b);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String schoolId);

        void isSign(String originId, String schoolId);
    }
}
