/*
 * Presenter loads info and edits a profile from seven string fields; the View receives OtherInfo
 * and an editUserInfoSuccess callback with UserInfoDetails.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;

public interface SettingContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getInfo();
        /**
         * Seven strings bound by position only: avatar, nickname, age, areaId, schoolId, grade,
         * sex.
         */
        void editUserInfo(String avatar,String nickname,String age,String areaId,String schoolId,String grade,String sex);
    }

    interface View extends MVPContract.View {
        void pushData(OtherInfo info);
        void editUserInfoSuccess(UserInfoDetails bean);
    }
}
