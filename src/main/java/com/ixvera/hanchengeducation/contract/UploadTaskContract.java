/*
 * Pairs an upload view with a presenter that loads public schools, grades and courses and the
 * private school, then submits work.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.SelectSchool;

import java.util.List;

public interface UploadTaskContract {
    interface View extends MVPContract.View {

        void submitSuccess();

        void showSelectSchool(List<SelectSchool> publishSchool);

        void getPublishSchoolSuccess(SelectSchool privateSchool);

        void showSelectGrade(List<SelectGrade> data);

        void showSelectCourse(List<SelectCourse> data);

        /**
         * Takes no data, unlike the other show methods, which each receive a list.
         */
        void showSelectType();
    }

    interface Presenter extends MVPContract.Presenter<View> {
        void getPublicSchool();

        /**
         * Takes fatherSchoolId as a String here, while getPublicCourse takes it as an int, so
         * callers must convert between the two forms.
         */
        void getPublicGrade(String fatherSchoolId);

        void getPublicCourse(String gradeId, int fatherSchoolId);

        void getPrivateSchool();

        /**
         * Takes isOpen as a String rather than a boolean, and fileLs carries the files as a list
         * of strings.
         */
        void submitWork(String title, String content, String schoolId, String fatherSchoolId, List<String> fileLs, String isOpen);
    }

}
