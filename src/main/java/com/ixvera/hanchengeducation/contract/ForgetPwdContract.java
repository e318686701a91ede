/*
 * The presenter has two calls: one asks for a code for a phone, and the other changes the password
 * from phone, code and new password. The view only hears changePwdSuccess.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

public interface ForgetPwdContract {
    interface View extends MVPContract.View {

        void changePwdSuccess();
    }

    interface Presenter extends MVPContract.Presenter<View> {

        void getVerificationCode(String phone);

        void changePwd(String phone, String verificationCode, String pwd);
    }
}
