/*
 * Three separate presenter requests each have a matching view callback: getColor to changeColor,
 * getBanner with an int type to fillBannerData, and getInfo to pushInfoData. All build on the
 * plain MVP base rather than the multi-state one.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.SchoolColorBean;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;

import java.util.List;

public interface MainContract {
    interface View extends MVPContract.View {
        void changeColor(SchoolColorBean schoolColorBean);

        void fillBannerData(List<BannerListBean> list);

        void pushInfoData(OtherInfo info);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getColor();

        void getBanner(int type);

        void getInfo();
    }
}
