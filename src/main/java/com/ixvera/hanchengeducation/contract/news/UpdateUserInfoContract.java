/*
 * Declares a View with one edit callback and a Presenter with two editUserInfo overloads typed
 * against that View.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

public interface UpdateUserInfoContract {

    interface View extends MVPContract.View {
        void editUserInfoSuccess(UserInfoDetails response);
    }

    interface Presenter extends MVPContract.Presenter<UpdateUserInfoContract.View> {

        void editUserInfo(String avatar,String phone,String age,String areaId,String sex,String name,String idCard);

        /**
         * Differs from the seven-argument overload only by classId placed before name; both take
         * only strings, so argument count alone selects which one is called.
         */
        void editUserInfo(String avatar, String phone, String age, String areaId, String sex, String classId, String name, String idCard);
    }
}
