/*
 * EventBus payload that carries the student OrderPresenter selected after a pick. Subscribers read
 * the student through getmStudentInfoBean; the constructor sets it and the setter can replace it.
 */
package com.ixvera.hanchengeducation.new_version.activity.order;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

public class OrderStudentEvent {
    public StudentInfoListBean.DataBean getmStudentInfoBean() {
        return mStudentInfoBean;
    }

    public void setmStudentInfoBean(StudentInfoListBean.DataBean mStudentInfoBean) {
        this.mStudentInfoBean = mStudentInfoBean;
    }

    public OrderStudentEvent(StudentInfoListBean.DataBean student) {
        mStudentInfoBean = student;
    }

    private StudentInfoListBean.DataBean mStudentInfoBean;
}
