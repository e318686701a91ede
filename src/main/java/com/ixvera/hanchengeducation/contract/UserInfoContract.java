/*
 * The presenter edits a user profile in four variants and loads school, grade and class choices.
 * The view receives the edited UserInfoDetails through editUserInfoSuccess or
 * editUserInfoSuccess2, and each option list through its own show method. getSettleGrade needs a
 * school id, and getSettledClassList needs both a school id and a grade id, so those ids come from
 * earlier choices.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.SettleGradeBean;
import com.ixvera.hanchengeducation.bean.SettledClassBean;
import com.ixvera.hanchengeducation.bean.SettledSchoolBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;

import java.util.List;

public interface UserInfoContract {
    interface View extends MVPContract.View {

        void editUserInfoSuccess(UserInfoDetails userInfo);

        void editUserInfoSuccess2(UserInfoDetails userInfo);

        void showSchoolList(List<SettledSchoolBean> list);

        void showClassList(List<SettledClassBean> list);

        void showGradeList(List<SettleGradeBean> list);
    }

    interface Presenter extends MVPContract.Presenter<View> {

        void editUserInfo(String headImg, String userNickname, String sex, String userName, String birthday, String synopsis,
                          String school, String grade, String className, String userId, String sno);

        /**
         * Takes the same eleven profile strings as editUserInfo behind a leading photoPath. Every
         * parameter is a String, so the compiler cannot catch a swapped argument.
         */
        void editUserInfoWithPhoto(String photoPath, String headImg, String userNickname, String sex, String userName, String birthday,
                                   String synopsis, String school, String grade, String className, String userId, String sno);

        /**
         * Repeats the editUserInfo signature exactly; the 2 suffix matches editUserInfoSuccess2 on
         * the view.
         */
        void editUserInfo2(String headImg, String userNickname, String sex, String userName, String birthday, String synopsis,
                           String school, String grade, String className, String userId, String sno);

        void editUserInfoWithPhoto2(String photoPath, String headImg, String userNickname, String sex, String userName, String birthday,
                                    String synopsis, String school, String grade, String className, String userId, String sno);

        void getSettledSchoolList();

        void getSettledClassList(String schoolId, String gradeId);

        void getSettleGrade(String schoolId);
    }
}
