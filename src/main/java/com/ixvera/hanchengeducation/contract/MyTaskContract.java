/*
 * Pairs a view taking a list of TaskTime values with a presenter, typed to that view, that exposes
 * a single no-argument getData call.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.TaskTime;

import java.util.List;

public interface MyTaskContract {
    interface View extends MultiStateContract.View {
        void fillData(List<TaskTime> taskTimes);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
