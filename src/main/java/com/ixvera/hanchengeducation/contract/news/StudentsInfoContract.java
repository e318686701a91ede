/*
 * Declares a Presenter for user info, stage lists, grades, areas, schools and a ten-field profile
 * edit, and a View with twelve callbacks covering those lists plus class, student info, add,
 * delete, save and error notices.
 */
package com.ixvera.hanchengeducation.contract.news;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.StudentInfoBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;

import java.util.List;

public interface StudentsInfoContract {
    interface Presenter extends MVPContract.Presenter<View> {
        void getUserInfo();
        void getJieDuan();
        void getGrade(String parentId);
        void getAreas();
        void getSchools(String areaId,String stageId);
        /**
         * Ten strings bound by position only, from avatar through idCard; classId sits between sex
         * and name.
         */
        void editUserInfo(String avatar,String phone,String age,String areaId,String schoolId,String grade,String sex,String classId,String name,String idCard);
    }

    interface View extends MVPContract.View {
        void editUserInfoSuccess(UserInfoDetails bean);
        void userInfo(UserInfoDetails bean);
        void fillGradeDate(List<SelectGrade> datas);
        void fillJieDuanDate(List<SelectGrade> datas);
        void fillAreasDate(List<SelectSchoolNew> datas);
        void fillSchoolsDate(List<SelectSchoolNew> datas);

        /**
         * This callback and the ones after it have no same-named presenter request here, yet any
         * concrete View class must still define each of them.
         */
        void fillClassDate(List<SelectGrade> datas);
        void onShowStudentInfo(StudentInfoBean.DataBean studentInfo);
        void onAddSuccess();
        void onDeleteSuccess();
        void onSaveFinish();
        /**
         * Carries an int code along with the message text.
         */
        void showError(int code, String message);
    }
}
