/*
 * Declares an empty view and presenter pair that only inherits the multi-state base contract and
 * adds no methods.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public interface CourseArrangeContract {
    interface View extends MultiStateContract.View {}

    interface Presenter extends MultiStateContract.Presenter<View> {}
}
