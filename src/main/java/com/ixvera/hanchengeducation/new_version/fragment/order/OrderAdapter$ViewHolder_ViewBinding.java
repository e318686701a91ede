/*
 * Connects each view field of an order row holder to the view with the matching id in the row
 * layout, and clears those fields again on unbind. The constructor does every lookup at once.
 * unbind may run a single time, after which the holder no longer references any view.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change must keep every id and type listed here.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvAKeshi = Utils.findRequiredViewAsType(source, R.id.tv_A_keshi, "field 'tvAKeshi'", TextView.class);
    target.tvAPrice = Utils.findRequiredViewAsType(source, R.id.tv_A_price, "field 'tvAPrice'", TextView.class);
    target.tvBKeshi = Utils.findRequiredViewAsType(source, R.id.tv_B_keshi, "field 'tvBKeshi'", TextView.class);
    target.tvPriceB = Utils.findRequiredViewAsType(source, R.id.tv_price_B, "field 'tvPriceB'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvAlreadyPay = Utils.findRequiredViewAsType(source, R.id.tv_already_pay, "field 'tvAlreadyPay'", TextView.class);
    target.tvSeeDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_see_discuss, "field 'tvSeeDiscuss'", TextView.class);
    target.tvToDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_to_discuss, "field 'tvToDiscuss'", TextView.class);
    target.tvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    target.tvRefundLine = Utils.findRequiredViewAsType(source, R.id.tv_refund_line, "field 'tvRefundLine'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    // The llGoRefund field is bound to the ll_go_sh id, not to an id carrying its own name.
    target.llGoRefund = Utils.findRequiredViewAsType(source, R.id.ll_go_sh, "field 'llGoRefund'", LinearLayout.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    target.ivDbj = Utils.findRequiredViewAsType(source, R.id.iv_dbj, "field 'ivDbj'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind finds null
    // and throws instead of running twice.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the row's views be freed even if the holder object lives
    // on.
    target.tvYear = null;
    target.tvMonth = null;
    target.tvAKeshi = null;
    target.tvAPrice = null;
    target.tvBKeshi = null;
    target.tvPriceB = null;
    target.tvPriceAll = null;
    target.tvAlreadyPay = null;
    target.tvSeeDiscuss = null;
    target.tvToDiscuss = null;
    target.tvToPay = null;
    target.tvRefundLine = null;
    target.llRefund = null;
    target.llGoRefund = null;
    target.tvRefundPrice = null;
    target.ivDbj = null;
  }
}
