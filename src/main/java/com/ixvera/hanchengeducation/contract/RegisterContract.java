/*
 * Pairs a registration view, told of a RegisterResultBean or of a login result, with a presenter
 * that requests codes, registers and logs in.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;

public interface RegisterContract {
    interface View extends MVPContract.View {

        void registerSuccess(RegisterResultBean mBean);

        /**
         * Receives the account and password strings back alongside the user details bean.
         */
        void loginSuccess(UserInfoDetails mBean,String account,String pwd);
    }

    interface Presenter extends MVPContract.Presenter<View> {
        /**
         * 获取验证码
         */
        void getVerificationCode(String phone, VerifyCodeButton mVerifyCodeButton);

        void register(String phone, String account, String pwd);

        void pwdLogin(String phone,String code);
    }
}
