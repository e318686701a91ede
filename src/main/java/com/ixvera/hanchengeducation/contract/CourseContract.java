/*
 * The presenter's getData takes no arguments, and the view's fillData receives a list of
 * TopClassify; both build on the multi-state base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.TopClassify;

import java.util.List;

public interface CourseContract {
    interface View extends MultiStateContract.View {
        void fillData(List<TopClassify> data);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
