/*
 * The Presenter requests a verification code for a mobile number, binds a phone along with a
 * third-party profile, or logs in by password. The View gets a RegisterResultBean, or user details
 * together with a token and a user signature.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

public interface BindPhoneContract {
    interface View extends MVPContract.View {

        void registerSuccess(RegisterResultBean bean);

        void loginSuccess(UserInfoDetails userInfo, String token, String userSig);
    }

    interface Presenter extends MVPContract.Presenter<View> {

        void getVerificationCode(String mobile);

        /**
         * bindPhone takes nine strings in a fixed order, so swapping two arguments still compiles.
         */
        void bindPhone(String phone, String verificationCode, String pwd, String unionId, String clientId, String bindType,
                       String nickName, String gender, String avatarUrl);

        void pwdLogin(String mobile, String password);
    }
}
