/*
 * ButterKnife-style binding that looks up the seven views of a course row by id and stores them in
 * the ViewHolder's fields, then clears them again on unbind.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class SchoolOutCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SchoolOutCourseAdapter.ViewHolder target;

    public SchoolOutCourseAdapter$ViewHolder_ViewBinding(SchoolOutCourseAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name is used in that error.
        target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
        target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tv_institution_name, "field 'tvInstitutionName'", TextView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvCourseKsNum = Utils.findRequiredViewAsType(source, R.id.tv_course_ks_num, "field 'tvCourseKsNum'", TextView.class);
        target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
        target.tvCancleApply = Utils.findRequiredViewAsType(source, R.id.tv_cancle_apply, "field 'tvCancleApply'", TextView.class);
    }

    @Override
    public void unbind() {
        SchoolOutCourseAdapter.ViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a second unbind on the same
        // binding throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCoursePic = null;
        target.tvInstitutionName = null;
        target.tvCourseName = null;
        target.tvCoursePrice = null;
        target.tvCourseKsNum = null;
        target.tvStudentName = null;
        target.tvCancleApply = null;
    }
}
