/*
 * Presenter requests a list by id and small_cat_id; the View receives the result as an untyped
 * Object through fillDataClass.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public interface SuZhiKTSecondContract {
    interface Presenter extends MultiStateContract.Presenter<View> {
        void getList(String id,String small_cat_id);
    }

    interface View extends MultiStateContract.View {
        void fillDataClass(Object object);
    }

}
