/*
 * Declares the single callback through which the supplementary-payment detail screen receives one
 * refund record's data.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_bj_detail;

import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;

public interface IOrderRefundBjDetail {
    void onShowRefundDetail(OrderRefundDetailBean.DataDTO bean);
}
