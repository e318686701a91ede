/*
 * Loads one order's details from the server and passes them to an IOrderDetail view. initOrder
 * stores the id and posts it as bill_id. A reply with code "1" and non-null data goes to the view,
 * and it creates both list adapters on the first load or only notifies them on later loads. A
 * reply with code "2" shows its message as a toast and asks the view to go back, and error and
 * failure callbacks do nothing.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_detail;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderDetailPresenter {

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    private final IOrderDetail iOrderDetail;
    private int mOrderID;
    /**
     * Data from the last successful reply, null until the first one arrives; the position lookups
     * at the end of the class read from it.
     */
    private OrderDetailBean.DataDTO mOrderDetailBean;

    private OrderDetailKeAdapter mTeamAAdapter;
    private OrderDetailKeBAdapter mTeamBAdapter;

    public OrderDetailPresenter(IOrderDetail iOrderDetail) {
        this.iOrderDetail = iOrderDetail;
    }

    /**
     * Sets the bill id before requesting, because getOrderDetail posts whatever mOrderID holds,
     * which is 0 if initOrder was never called.
     */
    public void initOrder(int id){
        this.mOrderID=id;
        getOrderDetail();
    }

    public void getOrderDetail(){
        String url= MyHttp.OrderPayDetailUrl;
        Map<String, String> params = new HashMap<>();
        params.put("bill_id", mOrderID+"");
        okHttpHelper.post(url, params, new BaseCallback<OrderDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, OrderDetailBean orderDetailBean) {
                if (orderDetailBean.getCode().equals("1")) {
                    if (orderDetailBean.getData() != null) {
                        mOrderDetailBean = orderDetailBean.getData();
                        iOrderDetail.onShowOrderDetail(mOrderDetailBean);
                        // Each adapter is built once with the first reply's team list; later
                        // successful loads only call notifyDataSetChanged on the existing adapter
                        // instead of passing it the new list.
                        if (mTeamAAdapter == null) {
                            mTeamAAdapter = new OrderDetailKeAdapter(mOrderDetailBean.getTeam_a());
                            iOrderDetail.onShowTeamA(mTeamAAdapter);
                        } else {
                            mTeamAAdapter.notifyDataSetChanged();
                        }
                        if (mTeamBAdapter == null) {
                            mTeamBAdapter = new OrderDetailKeBAdapter(mOrderDetailBean.getTeam_b());
                            iOrderDetail.onShowTeamB(mTeamBAdapter);
                        } else {
                            mTeamBAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Checked separately from code "1"; a code "2" reply shows the server message and
                // closes the screen through onBack.
                if (orderDetailBean.getCode().equals("2")) {
                    ToastUtils.showToast(orderDetailBean.getMsg());
                    iOrderDetail.onBack();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Indexes team_a of the last loaded data, so it needs a successful load first and a position
     * within that list's size.
     */
    public OrderDetailBean.DataDTO.TeamADTO getTeamABean(int position){
        return mOrderDetailBean.getTeam_a().get(position);
    }

    public OrderDetailBean.DataDTO.TeamADTO getTeamBBean(int position){
        return mOrderDetailBean.getTeam_b().get(position);
    }


}
