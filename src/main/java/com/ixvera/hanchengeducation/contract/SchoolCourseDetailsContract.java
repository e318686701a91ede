/*
 * Pairs a view that shows a CourseDetails and a boolean checkResult with a presenter that loads a
 * course by id and runs isSign.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.bean.CourseDetails;

public interface SchoolCourseDetailsContract {
    interface View extends MultiStateContract.View {
        void fillData(CourseDetails courseDetail);

        void checkResult(boolean b);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getData(String courseId);

        /**
         * Takes an origin id and a school id, and the view's checkResult that pairs with it
         * accepts one boolean.
         */
        void isSign(String originId, String finalSchoolId);
    }
}
