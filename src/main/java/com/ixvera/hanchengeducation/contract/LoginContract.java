/*
 * The presenter offers password, code, WeChat and QQ logins plus account binding. The view has two
 * callbacks: loginSuccess with user details, token and userSig, and toSaveUserInfo with only a
 * user id.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

public interface LoginContract {
    interface View extends MVPContract.View {

        void loginSuccess(UserInfoDetails userInfo, String token, String userSig);

        void toSaveUserInfo(String userId);
    }

    interface Presenter extends MVPContract.Presenter<View> {

        void getVerificationCode(String phone);

        void pwdLogin(String phone, String pwd);

        void verificationLogin(String phone, String code);

        /**
         * WeChat and QQ logins share one six-string parameter order, so callers must keep unionid,
         * clientId and openId in that position.
         */
        void wechatLogin(String unionid, String clientId, String openId, String nickName, String gender, String avatarUrl);

        void qqLogin(String unionid, String clientId, String openId, String nickName, String gender, String avatarUrl);

        void bindWeChatAccount(String unionId, String clientId, String openId, String accountType);
    }
}
