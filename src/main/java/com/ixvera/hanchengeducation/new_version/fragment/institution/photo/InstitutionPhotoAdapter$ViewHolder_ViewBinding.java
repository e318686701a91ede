/*
 * Links a photo row's qiv field to the radius image view in the row layout, and clears that field
 * again on unbind.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.photo;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class InstitutionPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstitutionPhotoAdapter.ViewHolder target;

  public InstitutionPhotoAdapter$ViewHolder_ViewBinding(InstitutionPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a QMUIRadiusImageView.
    target.qiv = Utils.findRequiredViewAsType(source, R.id.qiv, "field 'qiv'", QMUIRadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionPhotoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qiv = null;
  }
}
