/*
 * Presenter requests data by a single id string and the View is filled with one SchoolBeans; both
 * extend MVPContract.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;

public interface MySchoolContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getData(String id);
    }

    interface View extends MVPContract.View {
        void fillData(SchoolBeans bean);
    }

}
