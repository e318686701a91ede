/*
 * Declares a view and presenter pair that adds no methods to the RefreshContract base contracts.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.RefreshContract;

public interface MyMissionContract {
    interface View extends RefreshContract.View {

    }

    interface Presenter extends RefreshContract.Presenter<View> {

    }
}
