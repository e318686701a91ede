/*
 * Declares presenter requests for user details, a code for a phone number and a mobile update,
 * together with view callbacks for user details and untyped data.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

public interface BindMobileContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getUserInfo();
        void getCode(String phone);
        void updatePhone(String mobile, String code, String type);
    }

    interface View extends MVPContract.View {
        void userInfo(UserInfoDetails userInfo);
        void dataSuccess(Object data);
        /**
         * Unlike dataSuccess, this callback also carries an int position alongside the untyped
         * result.
         */
        void dataUpdateSuccess(Object data, int position);
    }
}
