/*
 * The presenter's getData takes a resource string, and the view's fillData receives a single
 * CourseCateList; both build on the multi-state base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.CourseCateList;

public interface CourseFragmentContract {
    interface View extends MultiStateContract.View {
        void fillData(CourseCateList data);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String resource);
    }
}
