/*
 * Declares a Presenter for info, a select list, one shop's detail and a six-field school filter,
 * and a View receiving OtherInfo, untyped select data, a school list and a single SchoolBeans.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;

import java.util.List;

public interface SchoolMapContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getInfo();
        void getSelectList();
        void getShopDetailData(String shopId,String type);
        /**
         * All six filters are strings, passed as the age range, two area ids, the type id, then
         * the nature id.
         */
        void selectSchool(String age_min, String age_max,String kindergarten_area_id, String school_area_id,String school_type_id, String school_nature_id);
    }

    interface View extends MultiStateContract.View {
        void pushData(OtherInfo info);
        void fillSelectData(Object object);
        void fillSchoolData(List<SchoolBeans> bean);
        void setShopDetail(SchoolBeans bean);
    }

}
