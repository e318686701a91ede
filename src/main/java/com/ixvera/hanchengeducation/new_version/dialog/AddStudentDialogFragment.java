/*
 * Reuses the confirm dialog, changing only its prompt to adding a student.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

/**
 * 还没有学生：去添加
 */
public class AddStudentDialogFragment extends DeleteStudentDialogFragment {

    @Override
    protected String getContent() {
        return "您还没有添加学生信息，是否去添加？";
    }
}
