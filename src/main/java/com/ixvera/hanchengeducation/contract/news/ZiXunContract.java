/*
 * Presenter pages data by typeId, keyword and an int page and separately loads classes; the View
 * receives a ZiXunPage or a List<ZiXunClass>.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;

import java.util.List;

public interface ZiXunContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        /**
         * Page is an int while typeId and keyword are strings, passed in that order.
         */
        void getData(String typeId,String keyword,int page);
        void getClasses();
    }

    interface View extends MultiStateContract.View {
        void fillData(ZiXunPage bean);
        void fillDataClass(List<ZiXunClass> bean);
    }

}
