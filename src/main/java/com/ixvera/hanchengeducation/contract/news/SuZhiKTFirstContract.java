/*
 * Presenter offers six id-based requests for categories, their history and search; the View gets
 * untyped Object results through three callbacks.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public interface SuZhiKTFirstContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getCat(String id);
        void getCatHis(String id);
        /**
         * Needs both a category id and a history id, category first.
         */
        void delCatHis(String cat_id,String his_id);
        void searchCatHis(String id,String keyword);
        void getCatSecond(String id);
        void getFourInfo(String id);
    }

    interface View extends MultiStateContract.View {
        void dataSuccess(Object object);
        void dataSearch(Object object);
        void dataDel(Object object);
    }

}
