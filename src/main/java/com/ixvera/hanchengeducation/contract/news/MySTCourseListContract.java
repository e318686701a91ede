/*
 * Declares five presenter requests, four of them paged by a String page and an int limit plus a
 * grade lookup by stage id, and a View with one list callback and one grade callback.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;

import java.util.List;

public interface MySTCourseListContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String page,int limit);
        /**
         * Takes now_page in addition to page and limit, unlike the other paged requests here.
         */
        void getList(String page, int limit, String now_page);
        void getGongGaoList(String page,int limit);
        void getActiveList(String page,int limit);
        void getGrade(String stageId);
    }

    interface View extends MultiStateContract.View {
        void fillData(List<ActiveBeans> bean);
        void fillGradeDate(List<SelectGrade> datas);
    }

}
