/*
 * Pairs a view receiving SchoolVideo lists and a boolean checkResult with a presenter whose
 * getData takes an int position and whose isSign takes course and school ids.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.SchoolVideo;

import java.util.List;

public interface SchoolCourseVideoListContract {
    interface View extends MultiStateContract.View {

        void fillData(List<SchoolVideo> schoolVideos);

        void checkResult(boolean b);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(int position);

        void isSign(String courseId, String schoolId);
    }
}
