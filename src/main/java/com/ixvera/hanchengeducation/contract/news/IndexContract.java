/*
 * Declares a Presenter that loads page data and banners selected by an int position, and a View
 * filled with either an IndexPage or a List<BannerListBean>; both extend the MultiStateContract
 * bases.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.IndexPage;

import java.util.List;

public interface IndexContract {
    interface Presenter extends MultiStateContract.Presenter<IndexContract.View> {
        void getData();
        void getBanner(int position);
    }

    interface View extends MultiStateContract.View {
        void fillData(IndexPage bean);
        void fillBannerData(List<BannerListBean> bean);
    }

}
