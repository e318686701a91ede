/*
 * Callbacks the screen implements to receive its review rows, the row adapter, a success signal,
 * and the saved choice and text.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import java.util.List;

public interface IOrderItemDiscuss {
    void onShowOrderDetail(List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList);
    void onShowOrderDiscuss(OrderItemDiscussAdapter mOrderItemDiscussAdapter);
    void onDiscussSuccess();
    void onShowSfDetail(String is_collect, String instructions);
}
