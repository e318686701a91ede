/*
 * Read-only order result with an order id and a money amount, both kept as strings.
 */
package com.ixvera.hanchengeducation.bean;

public class OrderSubmitBean {

    private String order_money;
    private String orderid;

    public String getOrder_money() {
        return order_money;
    }

    public String getOrderid() {
        return orderid;
    }
}
