/*
 * Reuses the confirm dialog, changing only its prompt to binding a student.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

/**
 * 没有绑定本校学生：去绑定
 */
public class BindStudentDialogFragment extends DeleteStudentDialogFragment {

    @Override
    protected String getContent() {
        return "您还没有绑定本校学生，是否去绑定？";
    }
}
