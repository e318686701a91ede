/*
 * A View filled with a single Cate object, and a Presenter whose getData takes no arguments.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.Cate;

public interface CircleContract {
    interface View extends MultiStateContract.View {
        void fillData(Cate data);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
