/*
 * Fetches the after-sales data for one bill and passes it to an IOrderRefund view.
 * getOrderRefundDetail posts bill_id to the order refund URL. A response with code "1" and data
 * sends its header object to onShowRefund and supplies the returned record list to the adapter.
 * The list is kept so that getOrderRefundBean can resolve a clicked position against it.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderRefundPresenter {

    private final IOrderRefund iOrderRefund;

    public OrderRefundPresenter(IOrderRefund iOrderRefund) {
        this.iOrderRefund = iOrderRefund;
    }

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Built on the first successful response and handed to the view a single time. Later responses
     * take the notifyDataSetChanged branch instead of building a new one.
     */
    private OrderRefundAdapter adapter;

    /**
     * Starts empty and is replaced by the server's list on each successful response. Calling
     * getOrderRefundBean before any data arrives throws IndexOutOfBoundsException.
     */
    private List<OrderRefundBean.DataDTO.ListDTO> mOrderRefundList = new ArrayList<>();

    public void getOrderRefundDetail(String mPayOrderID) {
        String httpUrl = MyHttp.OrderPayRefundUrl;
        Map<String, String> params = new HashMap<>();
        params.put("bill_id", mPayOrderID);
        okHttpHelper.post(httpUrl, params, new BaseCallback<OrderRefundBean>() {

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, OrderRefundBean mOrderRefund) {
                // A response with any other code, or with no data, is dropped without any call to
                // the view.
                if (mOrderRefund.getCode().equals("1")) {
                    if (mOrderRefund.getData() != null) {
                        iOrderRefund.onShowRefund(mOrderRefund.getData());
                        mOrderRefundList = mOrderRefund.getData().getList();
                        if (adapter == null) {
                            adapter = new OrderRefundAdapter(mOrderRefundList);
                            iOrderRefund.onShowRefundList(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

    public OrderRefundBean.DataDTO.ListDTO getOrderRefundBean(int position) {
        // List.get throws for a position outside the current list, so the position must come from
        // the adapter that shows this list.
        return mOrderRefundList.get(position);
    }
}
