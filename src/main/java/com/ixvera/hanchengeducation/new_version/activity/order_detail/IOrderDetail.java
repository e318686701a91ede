/*
 * Callbacks the presenter uses to show order details, attach both team lists, and close the
 * screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

public interface IOrderDetail {
    void onShowOrderDetail(OrderDetailBean.DataDTO mData);
    void onShowTeamA(OrderDetailKeAdapter mTeamAAdapter);
    void onShowTeamB(OrderDetailKeBAdapter mTeamBAdapter);

    void onBack();
}
