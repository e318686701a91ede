/*
 * Declares a Presenter that takes a fee string and a type and phone pair, and a View whose two
 * callbacks both accept untyped Object data.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public interface FeiYongJiSuanContract {
    interface Presenter extends MultiStateContract.Presenter<FeiYongJiSuanContract.View> {
        void getData(String fee);
        void publishData(String type,String phone);
    }

    interface View extends MultiStateContract.View {
        void fillData(Object object);
        void fillResultData(Object object);
    }

}
