/*
 * Callbacks the order presenter uses to report loading, adapter and empty states.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

public interface IOrder {
    void onGetOrderSuccess();
    void onShowOrder(OrderAdapter orderAdapter);
    void showEmptyLayout();
}
