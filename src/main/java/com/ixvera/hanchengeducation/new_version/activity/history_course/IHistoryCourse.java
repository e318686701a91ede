/*
 * Declares the view callbacks for the history-course screen: no student, one student's details, a
 * built adapter, whether course data exists, and a student paired with a course list.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

import java.util.List;

public interface IHistoryCourse {
    void showNoStudent();
    void onShowStudentInfo(StudentInfoListBean.DataBean studentInfoListBean);

    void onShowHistoryCourse(HisToryCourseAdapter hisToryCourseAdapter);

    void onShowCourseHaveData(boolean b);

    void onGetHistoryCourseCheckList(StudentInfoListBean.DataBean dataBean, List<HistoryCourseBean.DataBean> mHistoryCourseCheckList);
}
