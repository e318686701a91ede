/*
 * Declares a Presenter with two five-string queries and a select-list request, and a View
 * receiving school lists tagged with an int position or an untyped select result.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;

import java.util.List;

public interface SchoolContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        /**
         * Every argument is a String, so only their order keeps page, keyword, areaId,
         * school_type_id and sort_type apart at call sites.
         */
        void getData(String page,String keyword,String areaId,String school_type_id,String sort_type);
        void getData1(String age_min,String age_max,String school_nature_id,String price_min,String price_max);
        void getSelectList();
    }

    interface View extends MultiStateContract.View {
        void fillData(List<SchoolBeans> bean,int position);
        void fillTuijianData(List<SchoolBeans> bean,int position1);
        void fillSelectData(Object object);
    }

}
