/*
 * The presenter's getData takes no arguments, and the view receives a list of Week entries through
 * fillData, on the multi-state base contract.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.Week;

import java.util.List;

public interface MyCourseContract {
    interface View extends MultiStateContract.View {
        void fillData(List<Week> list);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
