/*
 * The Presenter's getData takes a string id, and the View's fillData receives an ArticleDetails.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.ArticleDetails;

public interface BannerDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(ArticleDetails details);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String id);
    }
}
