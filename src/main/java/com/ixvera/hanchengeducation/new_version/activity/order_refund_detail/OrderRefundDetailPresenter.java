/*
 * Fetches one refund's details for an IOrderRefundDetail view. init stores the refund ID and
 * immediately posts it as refund_id to MyHttp.RefundDetailUrl through the shared OkHttpHelper
 * instance. Only a response whose code equals the string "1" and whose data is non-null reaches
 * the view's onShowRefundDetail.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_refund_detail;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderRefundDetailPresenter {
    private final IOrderRefundDetail iOrderRefundDetail;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private String mRefundID;

    public OrderRefundDetailPresenter(IOrderRefundDetail iOrderRefundDetail) {
        this.iOrderRefundDetail = iOrderRefundDetail;
    }

    /**
     * Each call overwrites the stored ID and sends a new request; nothing here cancels an earlier
     * one.
     */
    public void init(String mRefundID) {
        this.mRefundID=mRefundID;
        getRefundDetail();
    }

    private void getRefundDetail() {
        String url = MyHttp.RefundDetailUrl;
        Map<String, String> map = new HashMap<>();
        map.put("refund_id", mRefundID);
        okHttpHelper.post(url, map, new BaseCallback<OrderRefundDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderRefundDetailBean resultBean) {
                // The code is compared as a string; any other code, such as "0", is dropped
                // without notifying the view.
                if (resultBean.getCode().equals("1")) {
                    if(resultBean.getData()!=null){
                        iOrderRefundDetail.onShowRefundDetail(resultBean.getData());
                    }

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

        });
    }
}
