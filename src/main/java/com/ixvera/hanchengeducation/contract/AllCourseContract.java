/*
 * Pairs a View whose fillData receives a list of CourseInfos with a Presenter typed over that
 * View. The Presenter's getCourseList takes no arguments.
 */
package com.ixvera.hanchengeducation.contract;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.comment.CourseInfos;

import java.util.List;

public interface AllCourseContract {
    interface View extends MultiStateContract.View {
        void fillData(List<CourseInfos> data);
    }

    interface Presenter extends MultiStateContract.Presenter<View> {
        void getCourseList();
    }
}
