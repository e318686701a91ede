/*
 * Presenter loads an item and calls dianZan and follow, each by id string; the View gets a
 * ZixunBeans plus untyped results from fillDataFollow and fillDataZan.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;

public interface ZiXunDetailContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String id);
        void dianZan(String id);
        void follow(String id);
    }

    interface View extends MultiStateContract.View {
        void fillData(ZixunBeans bean);
        void fillDataFollow(Object bean);
        void fillDataZan(Object bean);
    }

}
