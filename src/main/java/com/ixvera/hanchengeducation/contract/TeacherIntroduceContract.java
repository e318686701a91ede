/*
 * Declares a view and presenter pair that adds no methods to the MVPContract bases.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

public interface TeacherIntroduceContract {
    interface View extends MVPContract.View {
    }

    interface Presenter extends MVPContract.Presenter<View> {
    }
}
