/*
 * Butter Knife binding for the invoice row holder. The constructor looks up each of the thirteen
 * views in the row by id, checks its type and stores it in the holder's matching field. unbind
 * clears those fields. A binding can be unbound only once: afterwards its target is null and a
 * second unbind throws.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class MineInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null to mark the binding as cleared.
   */
  private MineInvoiceAdapter.ViewHolder target;

  @UiThread
  public MineInvoiceAdapter$ViewHolder_ViewBinding(MineInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view has another type, Butter
    // Knife throws, and the message names the field.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.tv_invoice_detail, "field 'tvInvoiceDetail'", TextView.class);
    target.tvInvoiceState = Utils.findRequiredViewAsType(source, R.id.tv_invoice_state, "field 'tvInvoiceState'", TextView.class);
    target.tvInvoiceApply = Utils.findRequiredViewAsType(source, R.id.tv_invoice_apply, "field 'tvInvoiceApply'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_info_1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info_2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info_3, "field 'tvInfo3'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvInvoiceDate = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tvInvoiceDate'", TextView.class);
    target.tvInvoiceHt = Utils.findRequiredViewAsType(source, R.id.tv_invoice_ht, "field 'tvInvoiceHt'", TextView.class);
    target.llOrderDate = Utils.findRequiredViewAsType(source, R.id.ll_order_date, "field 'llOrderDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInvoiceAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the holder no longer keeps the row's views reachable through
    // these references.
    target.tvCourseName = null;
    target.tvPrice = null;
    target.recyclerview = null;
    target.tvInvoiceDetail = null;
    target.tvInvoiceState = null;
    target.tvInvoiceApply = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.tvLine = null;
    target.tvInvoiceDate = null;
    target.tvInvoiceHt = null;
    target.llOrderDate = null;
  }
}
