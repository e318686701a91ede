/*
 * Same presenter and view methods as BaoMingUserInfoContract, but built on MultiStateContract;
 * getInfo2 takes page, limit and order_type all as strings.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;

public interface STInfoContract {

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getInfo(String id, String status);
        void getInfo2(String page, String limit, String order_type);
    }

    interface View extends MultiStateContract.View {
        void fillData(StCourseInfoBeans bean);
    }

}
