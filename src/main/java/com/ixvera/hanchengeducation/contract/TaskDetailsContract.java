/*
 * Pairs a view receiving one WorkDetails object with a presenter whose getData takes an int id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.WorkDetails;

public interface TaskDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(WorkDetails workDetails);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int id);
    }
}
