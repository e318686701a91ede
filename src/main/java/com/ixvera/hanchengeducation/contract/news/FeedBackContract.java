/*
 * Presenter requests the feedback types and submits feedback text with a type string; the View
 * receives a List<FeedTypeBeans> and, separately, an untyped result object.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.FeedTypeBeans;

import java.util.List;

public interface FeedBackContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getFeedType();
        void addFeedBack(String confent,String type);
    }

    interface View extends MultiStateContract.View {
        void fillData(List<FeedTypeBeans> bean);
        void fillResultData(Object object);
    }
}
