/*
 * Loads one refund record's details by ID and hands them to an IOrderRefundBj view. init stores
 * the ID and immediately posts it as refund_id to the refund detail URL. A response with code "1"
 * and data reaches onShowRefundDetail, and every other outcome produces no callback.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_bj;

import com.ixvera.hanchengeducation.new_version.activity.order_refund_detail.OrderRefundDetailBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderRefundBjPresenter {

    private final IOrderRefundBj iOrderRefundBj;

    public OrderRefundBjPresenter(IOrderRefundBj iOrderRefundBj) {
        this.iOrderRefundBj = iOrderRefundBj;
    }

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    public void init(String mRefundID) {
        // The ID has to be stored before getRefundDetail runs, because the request reads it from
        // this field.
        this.mRefundID = mRefundID;
        getRefundDetail();
    }

    private String mRefundID;

    /**
     * Private and without parameters, so init is the only way to reach it.
     */
    private void getRefundDetail() {
        String httpUrl = MyHttp.RefundDetailUrl;
        Map<String, String> params = new HashMap<>();
        params.put("refund_id", mRefundID);
        okHttpHelper.post(httpUrl, params, new BaseCallback<OrderRefundDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, OrderRefundDetailBean mRefundOrder) {
                // A response with another code, or with null data, is ignored without notifying
                // the view.
                if (mRefundOrder.getCode().equals("1")) {
                    if (mRefundOrder.getData() != null) {
                        iOrderRefundBj.onShowRefundDetail(mRefundOrder.getData());
                    }
                }
            }

            // Error responses and network failures are ignored, so the view receives no callback
            // in either case.
            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

}
