/*
 * The presenter's getData takes no arguments, and its result reaches the view as one HomePage
 * through fillData, on the multi-state base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.HomePage;

public interface HomeContract {
    interface View extends MultiStateContract.View {
        void fillData(HomePage page);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
