/*
 * Presenter requests entries filtered by a status string, passed first, and an int page; the View
 * receives each result as a List<ActiveBeans>.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;

import java.util.List;

public interface MySTActiveListContract {
    interface Presenter extends MultiStateContract.Presenter<MySTActiveListContract.View> {
        void getData(String status, int page);
    }

    interface View extends MultiStateContract.View {
        void fillData(List<ActiveBeans> bean);
    }

}
