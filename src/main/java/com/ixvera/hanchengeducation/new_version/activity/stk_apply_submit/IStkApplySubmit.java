/*
 * Callbacks the submit presenter uses to report the outcome of an apply request.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

public interface IStkApplySubmit {

    void onApplySubmitSuccess();

    void onApplyEnd();
}
