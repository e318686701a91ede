/*
 * Looks up every view the order-detail screen uses and stores each in the matching field of the
 * activity, then sets those fields back to null on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one, so the lookups search all of the window's content.
 * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws an exception naming
 * the field if the id is missing or the view has a different type. A layout that drops or retypes
 * one of these views therefore fails when the binding is built, not when the field is first used.
 * unbind works only once, and a second call throws.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs, and null afterwards marks the binding as cleared,
     * which is the state unbind checks before doing anything.
     */
    private OrderDetailActivity target;

    /**
     * Activity entry point that searches from target.getWindow().getDecorView(), so the content
     * view must already be set when this runs, or the required lookups below throw.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for each id, and since every binding here is required, a single
     * missing or retyped view aborts the whole constructor with an exception.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // The quoted string is only the description put in the exception message, for example
        // "field 'ivLeft'", so a failure names the field that could not be bound.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
        target.tvUserGradle = Utils.findRequiredViewAsType(source, R.id.tv_user_gradle, "field 'tvUserGradle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        // Only the RecyclerView references are stored here, and this binding sets no adapter or
        // layout manager on either list.
        target.rcvA = Utils.findRequiredViewAsType(source, R.id.rcv_a, "field 'rcvA'", RecyclerView.class);
        target.rcvB = Utils.findRequiredViewAsType(source, R.id.rcv_b, "field 'rcvB'", RecyclerView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
        target.llPayWx = Utils.findRequiredViewAsType(source, R.id.ll_pay_wx, "field 'llPayWx'", LinearLayout.class);
        target.llPayZfb = Utils.findRequiredViewAsType(source, R.id.ll_pay_zfb, "field 'llPayZfb'", LinearLayout.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_wx_check, "field 'ivWxCheck'", ImageView.class);
        target.ivZfbCheck = Utils.findRequiredViewAsType(source, R.id.iv_zfb_check, "field 'ivZfbCheck'", ImageView.class);
        target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
        target.llDzf = Utils.findRequiredViewAsType(source, R.id.ll_dzf, "field 'llDzf'", LinearLayout.class);
        target.tvPriceAllDzf = Utils.findRequiredViewAsType(source, R.id.tv_price_all_dzf, "field 'tvPriceAllDzf'", TextView.class);
        target.tvPriceSj = Utils.findRequiredViewAsType(source, R.id.tv_price_sj, "field 'tvPriceSj'", TextView.class);
        target.tvPayDate = Utils.findRequiredViewAsType(source, R.id.tv_pay_date, "field 'tvPayDate'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.llYzf = Utils.findRequiredViewAsType(source, R.id.ll_yzf, "field 'llYzf'", LinearLayout.class);
        target.tvPriceAllSh = Utils.findRequiredViewAsType(source, R.id.tv_price_all_sh, "field 'tvPriceAllSh'", TextView.class);
        target.tvPayDateSh = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_sh, "field 'tvPayDateSh'", TextView.class);
        target.tvPriceBj = Utils.findRequiredViewAsType(source, R.id.tv_price_bj, "field 'tvPriceBj'", TextView.class);
        target.tvPriceRefund = Utils.findRequiredViewAsType(source, R.id.tv_price_refund, "field 'tvPriceRefund'", TextView.class);
        target.tvPayStatusSh = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_sh, "field 'tvPayStatusSh'", TextView.class);
        target.tvPayStatusShDetail = Utils.findRequiredViewAsType(source, R.id.tv_pay_status_sh_detail, "field 'tvPayStatusShDetail'", TextView.class);
        target.tvPriceJs = Utils.findRequiredViewAsType(source, R.id.tv_price_js, "field 'tvPriceJs'", TextView.class);
        target.llSh = Utils.findRequiredViewAsType(source, R.id.ll_sh, "field 'llSh'", LinearLayout.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
        target.tvDiscussSee = Utils.findRequiredViewAsType(source, R.id.tv_discuss_see, "field 'tvDiscussSee'", TextView.class);
        target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
        target.tvInvoiceCentreA = Utils.findRequiredViewAsType(source, R.id.tv_invoice_centre_A, "field 'tvInvoiceCentreA'", TextView.class);
        target.llInvoiceCentreA = Utils.findRequiredViewAsType(source, R.id.ll_invoice_centre_A, "field 'llInvoiceCentreA'", LinearLayout.class);
        target.tvInvoiceCentreB = Utils.findRequiredViewAsType(source, R.id.tv_invoice_centre_B, "field 'tvInvoiceCentreB'", TextView.class);
        target.llInvoiceCentreB = Utils.findRequiredViewAsType(source, R.id.ll_invoice_centre_B, "field 'llInvoiceCentreB'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the binding already reports
        // itself as cleared while the activity's fields are being nulled below.
        OrderDetailActivity target = this.target;
        // Guards against double unbinding: once target is null, any further call fails instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are all null, so any code that
        // touches them after unbind gets a NullPointerException.
        target.ivLeft = null;
        target.llLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.llRight = null;
        target.tvRight = null;
        target.llTitle = null;
        target.tvUserName = null;
        target.tvUserSchool = null;
        target.tvUserGradle = null;
        target.tvOrderNum = null;
        target.ivHead = null;
        target.rcvA = null;
        target.rcvB = null;
        target.tvPriceAll = null;
        target.llPayWx = null;
        target.llPayZfb = null;
        target.tvYear = null;
        target.tvMonth = null;
        target.llTop = null;
        target.ivWxCheck = null;
        target.ivZfbCheck = null;
        target.llPay = null;
        target.llDzf = null;
        target.tvPriceAllDzf = null;
        target.tvPriceSj = null;
        target.tvPayDate = null;
        target.tvPayStatus = null;
        target.llYzf = null;
        target.tvPriceAllSh = null;
        target.tvPayDateSh = null;
        target.tvPriceBj = null;
        target.tvPriceRefund = null;
        target.tvPayStatusSh = null;
        target.tvPayStatusShDetail = null;
        target.tvPriceJs = null;
        target.llSh = null;
        target.llPayType = null;
        target.tvDiscussSee = null;
        target.tvDiscuss = null;
        target.tvInvoiceCentreA = null;
        target.llInvoiceCentreA = null;
        target.tvInvoiceCentreB = null;
        target.llInvoiceCentreB = null;
    }
}
