/*
 * Declares the callback that hands one refund record to the refund detail screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_detail;

public interface IOrderRefundDetail {
    void onShowRefundDetail(OrderRefundDetailBean.DataDTO bean);
}
