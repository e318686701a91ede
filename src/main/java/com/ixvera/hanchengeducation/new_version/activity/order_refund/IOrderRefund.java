/*
 * Contract through which the refund presenter hands header data and the record list to its screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund;

public interface IOrderRefund {

    void onShowRefund(OrderRefundBean.DataDTO mOrderRefund);

    void onShowRefundList(OrderRefundAdapter adapter);

}
