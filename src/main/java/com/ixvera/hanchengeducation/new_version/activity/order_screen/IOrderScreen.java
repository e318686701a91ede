/*
 * View-side callbacks for an order screen: fetch succeeded, an adapter is ready to show, or
 * nothing to show.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_screen;

import com.ixvera.hanchengeducation.new_version.fragment.order.OrderAdapter;

public interface IOrderScreen {
    void onGetOrderSuccess();
    void onShowOrder(OrderAdapter adapter);
    void showEmptyLayout();
}
