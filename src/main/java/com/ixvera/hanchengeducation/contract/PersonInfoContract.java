/*
 * Pairs a view with callbacks for UserInfoDetails and OtherInfo with a presenter built on the
 * plain MVPContract base instead of the multi-state one.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;

public interface PersonInfoContract {
    interface View extends MVPContract.View {
        void userInfo(UserInfoDetails list);

        void pushData(OtherInfo list);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getInfo();

        /**
         * Overloaded with the next method: one form takes no arguments and the other takes a
         * userId string.
         */
        void getUserInfo();

        void getUserInfo(String userId);
    }
}
