/*
 * Pairs a Presenter, typed against its own View, with a View whose one callback takes a
 * StCourseInfoBeans; STInfoContract declares the same methods on MultiStateContract instead.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;

public interface BaoMingUserInfoContract {

    interface Presenter extends MVPContract.Presenter<View> {
        void getInfo(String id, String status);
        void getInfo2(String page, String limit, String order_type);
    }

    interface View extends MVPContract.View {
        void fillData(StCourseInfoBeans bean);
    }

}
