/*
 * Presenter's getData takes no arguments and the View is filled with a single WebBeans; both
 * extend MVPContract.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.news.WebBeans;

public interface WebContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getData();
    }

    interface View extends MVPContract.View {
        void fillData(WebBeans bean);
    }
}
