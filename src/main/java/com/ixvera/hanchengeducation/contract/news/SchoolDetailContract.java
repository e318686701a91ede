/*
 * Declares detail loading by id and status, following, tag clicks and tag publishing on the
 * Presenter, with View callbacks that carry mostly untyped Object results.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;

public interface SchoolDetailContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String id, String status);
        void follows(String id);
        void clickTags(String qsTag, int position);
        void publishTags(String id,String tag);
    }

    interface View extends MultiStateContract.View {
        void fillData(SchoolBeans bean);
        void fillFollowData(Object object);
        /**
         * Takes the same qsTag and position that clickTags accepts, so an implementation can hand
         * them back and match a result to the tag it concerns.
         */
        void fillTagsData(Object object,String qsTag, int position);
        void fillTagsPublishData(Object object);
        void fillTagsPublishErrorData(Object object);
    }

}
