/*
 * Callbacks through which OrderPresenter shows the current student, starts loading that student's
 * orders, or reports that there are no students.
 */
package com.ixvera.hanchengeducation.new_version.activity.order;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

public interface IOrder {
    void onShowStudentInfo(StudentInfoListBean.DataBean mStudentInfoBean);

    void onShowStudentOrder(boolean isFirst, int mChildrenID);

    void showNoStudent();
}
