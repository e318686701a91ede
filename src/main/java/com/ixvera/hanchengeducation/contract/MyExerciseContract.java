/*
 * Pairs a view that receives a list of ExercisesListBean.DataBean entries with a presenter, typed
 * to that view, whose getData takes a type string and a start time string.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.ExercisesListBean;

import java.util.List;

public interface MyExerciseContract {
    interface View extends MultiStateContract.View {
        void fillData(List<ExercisesListBean.DataBean> data);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String type, String startTime);
    }
}
