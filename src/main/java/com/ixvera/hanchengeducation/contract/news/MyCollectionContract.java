/*
 * Presenter fetches data by int page number and cancels a follow by id string; the View receives a
 * ZiXunPage and has a no-argument cancel callback.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;

public interface MyCollectionContract {
    interface Presenter extends MultiStateContract.Presenter<MyCollectionContract.View> {
        void getData(int page);
        void cancleFollow(String id);
    }

    interface View extends MultiStateContract.View {
        void fillData(ZiXunPage bean);
        void fillCancleData();
    }

}
