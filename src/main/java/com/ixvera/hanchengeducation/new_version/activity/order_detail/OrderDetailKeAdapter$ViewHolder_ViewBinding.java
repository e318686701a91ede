/*
 * Binds the eight text views of one OrderDetailKeAdapter row holder from the row's item view and
 * clears them again on unbind. Each lookup is required, so a row layout that lacks one of these
 * ids, or uses a different view type for it, throws when the holder is bound. unbind works once,
 * and a second call throws IllegalStateException.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class OrderDetailKeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailKeAdapter.ViewHolder target;

    /**
     * source is the row's item view, so ids such as R.id.tv_title are resolved only inside that
     * row and cannot pick up a view with the same id from the activity layout.
     */
    public OrderDetailKeAdapter$ViewHolder_ViewBinding(OrderDetailKeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDateApply = Utils.findRequiredViewAsType(source, R.id.tv_date_apply, "field 'tvDateApply'", TextView.class);
        target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.tvYd = Utils.findRequiredViewAsType(source, R.id.tv_yd, "field 'tvYd'", TextView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.tvKq = Utils.findRequiredViewAsType(source, R.id.tv_kq, "field 'tvKq'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailKeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind fail at the guard above.
        this.target = null;

        target.tvTitle = null;
        target.tvDateApply = null;
        target.tvDateStart = null;
        target.tvDateEnd = null;
        target.tvPriceUnit = null;
        target.tvYd = null;
        target.tvPriceAll = null;
        target.tvKq = null;
    }
}
