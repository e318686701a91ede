/*
 * Same shape as MyCollectionContract, but fillData receives a SchoolPage instead of a ZiXunPage;
 * page is an int and ids are strings.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.SchoolPage;

public interface MyFollowContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int page);
        void cancleFollow(String id);
    }

    interface View extends MultiStateContract.View {
        void fillData(SchoolPage bean);
        void fillCancleData();
    }

}
