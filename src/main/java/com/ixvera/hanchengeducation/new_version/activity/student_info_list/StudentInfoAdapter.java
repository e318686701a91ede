/*
 * Lists students with the same row layout and binding as the school list, by handing the student
 * records straight to MineSchoolAdapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.student_info_list;

import com.ixvera.hanchengeducation.new_version.activity.mine_school.MineSchoolAdapter;

import java.util.List;

//学生列表：与“我的学校”同一个条目
public class StudentInfoAdapter extends MineSchoolAdapter {

    public StudentInfoAdapter(List<StudentInfoListBean.DataBean> mStudentInfoList) {
        super(mStudentInfoList);
    }
}
