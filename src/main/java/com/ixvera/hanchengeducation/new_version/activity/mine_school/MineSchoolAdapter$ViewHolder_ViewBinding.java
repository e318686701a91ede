/*
 * Binds the views of a MineSchoolAdapter.ViewHolder. The constructor finds eight views in the item
 * view by id and stores them in the holder's fields, and unbind sets those fields back to null.
 * The ids and field types here must match the @BindView annotations on the holder.
 */
package com.ixvera.hanchengeducation.new_version.activity.mine_school;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MineSchoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineSchoolAdapter.ViewHolder target;

  public MineSchoolAdapter$ViewHolder_ViewBinding(MineSchoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type. The
    // quoted field description names the field in that error message.
    target.qivSchoolPic = Utils.findRequiredViewAsType(source, R.id.qiv_school_pic, "field 'qivSchoolPic'", QMUIRadiusImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStudentJd = Utils.findRequiredViewAsType(source, R.id.tv_student_jd, "field 'tvStudentJd'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSchoolArea = Utils.findRequiredViewAsType(source, R.id.tv_school_area, "field 'tvSchoolArea'", TextView.class);
    target.tvSchoolType = Utils.findRequiredViewAsType(source, R.id.tv_school_type, "field 'tvSchoolType'", TextView.class);
    target.tvSchoolLocation = Utils.findRequiredViewAsType(source, R.id.tv_school_location, "field 'tvSchoolLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    MineSchoolAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the item views after unbinding.
    target.qivSchoolPic = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvStudentJd = null;
    target.tvSchool = null;
    target.tvSchoolArea = null;
    target.tvSchoolType = null;
    target.tvSchoolLocation = null;
  }
}
