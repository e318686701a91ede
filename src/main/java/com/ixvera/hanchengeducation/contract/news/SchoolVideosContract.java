/*
 * Presenter pages through items for an id string with an int page; the View receives each result
 * as a List<SchoolVideoBean>.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.SchoolVideoBean;

import java.util.List;

public interface SchoolVideosContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String id, int page);
    }

    interface View extends MultiStateContract.View {
        void fillData(List<SchoolVideoBean> bean);
    }

}
