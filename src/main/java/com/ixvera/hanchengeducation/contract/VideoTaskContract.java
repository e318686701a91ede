/*
 * Pairs a view receiving a list of Task values with a presenter whose getTask takes no arguments.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.Task;

import java.util.List;

public interface VideoTaskContract {
    interface View extends MultiStateContract.View {
        void fillData(List<Task> tasks);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getTask();
    }
}
