/*
 * Callback through which OrderRefundBjPresenter delivers one refund record's details to its
 * screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_bj;

import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;

public interface IOrderRefundBj {


    void onShowRefundDetail(OrderRefundDetailBean.DataDTO mRefundOrder);

}
