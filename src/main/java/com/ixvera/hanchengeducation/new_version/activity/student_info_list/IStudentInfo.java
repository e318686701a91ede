/*
 * View contract that StudentInfoPresenter calls after each student-list load.
 */
package com.ixvera.hanchengeducation.new_version.activity.student_info_list;

public interface IStudentInfo {
    void showStudent(StudentInfoAdapter adapter);

    void showIsHaveStudent(boolean isHave);
}
