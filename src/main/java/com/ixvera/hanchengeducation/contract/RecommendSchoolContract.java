/*
 * Pairs a view receiving HotSchool lists with a presenter, typed to that view, whose getData takes
 * a longitude string and a boolean flag.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.adapter.HotSchool;
import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

import java.util.List;

public interface RecommendSchoolContract {
    interface View extends MultiStateContract.View {
        void fillData(List<HotSchool> hotSchoolList);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String longitude, boolean b);
    }
}
