/*
 * Pairs a view that receives a list of HotSchool items with a presenter, typed to that view, whose
 * getData takes no arguments.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

import java.util.List;

public interface MySchoolContract {
    interface View extends MultiStateContract.View {
        void fillData(List<HotSchool> hotSchoolList);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData();
    }
}
