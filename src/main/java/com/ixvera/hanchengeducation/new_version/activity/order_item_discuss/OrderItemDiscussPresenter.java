/*
 * Loads the evaluation entries for one bill from the server, lets the screen edit each entry's two
 * star ratings and text in place, then checks and submits the whole list back. A single list is
 * shared by reference with the adapter, so edits and refreshes both show through it. `init` must
 * run first, because it sets the bill id that both requests send. Results reach the screen only
 * through the `IOrderItemDiscuss` callbacks.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_item_discuss;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.google.gson.Gson;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderItemDiscussPresenter {

    private final IOrderItemDiscuss iOrderItemDiscuss;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private String mPayOrderID;
    private OrderItemDiscussAdapter mOrderItemDiscussAdapter;
    /**
     * Refreshes clear and refill this same list instead of replacing it, so an adapter built on
     * the first load keeps showing current data.
     */
    private List<OrderDiscussDetailBean.DataDTO> mOrderDiscussList = new ArrayList<>();
    /**
     * Read only when the adapter is first built, so calling `init` again with a new value does not
     * change an existing adapter.
     */
    private boolean misCanDiscussEdit = true;//是否为可编辑状态

    public OrderItemDiscussPresenter(IOrderItemDiscuss iOrderItemDiscuss) {
        this.iOrderItemDiscuss = iOrderItemDiscuss;

    }

    public void init(String mPayOrderID, boolean misCanDiscussEdit) {
        this.mPayOrderID = mPayOrderID;
        this.misCanDiscussEdit = misCanDiscussEdit;
        getOrderDiscuss();
    }

    public void getOrderDiscuss() {
        String url = MyHttp.OrderDiscussUrl;
        Map<String, String> map = new HashMap<>();
        map.put("bill_id", mPayOrderID);

        okHttpHelper.post(url, map, new BaseCallback<OrderDiscussDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderDiscussDetailBean orderDiscussDetailBean) {
                // The code is compared as the string "1"; any other code, or null data, leaves the
                // list and the screen unchanged.
                if (orderDiscussDetailBean.getCode().equals("1")) {
                    if (orderDiscussDetailBean.getData() != null) {
                        // On the first load there is no adapter yet, so the server list is adopted
                        // as it is.
                        if (mOrderItemDiscussAdapter == null) {
                            mOrderDiscussList = orderDiscussDetailBean.getData();
                        } else {
                            mOrderDiscussList.clear();
                            mOrderDiscussList.addAll(orderDiscussDetailBean.getData());
                        }
                        iOrderItemDiscuss.onShowOrderDetail(mOrderDiscussList);
                        // The adapter is built once and handed to the screen; later loads only
                        // notify it of the refilled list.
                        if (mOrderItemDiscussAdapter == null) {
                            mOrderItemDiscussAdapter = new OrderItemDiscussAdapter(mOrderDiscussList, misCanDiscussEdit);
                            iOrderItemDiscuss.onShowOrderDiscuss(mOrderItemDiscussAdapter);
                        } else {
                            mOrderItemDiscussAdapter.notifyDataSetChanged();
                        }

                        iOrderItemDiscuss.onShowSfDetail(orderDiscussDetailBean.getIs_collect(), orderDiscussDetailBean.getInstructions());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * `position` indexes the loaded list, so it must be in range after a successful fetch; `start`
     * is stored unchanged as the star value.
     */
    public void onKcpjClick(int position, int start) {
        mOrderDiscussList.get(position).setEvaluate_star(start);
    }

    public void onJspjClick(int position, int start) {
        mOrderDiscussList.get(position).setTeacher_evaluate_star(start);
    }

    public void onDiscussInput(int position, String discuss) {
        mOrderDiscussList.get(position).setEvaluate_content(discuss);
    }

    public void onDiscuss(String isHabeSf, String sfDiscuss) {
        boolean isAllEvaluate = true;
        for (int i = 0; i < mOrderDiscussList.size(); i++) {
            // Each entry needs both stars above zero, or the whole check fails. For example, if
            // entry 2 has a teacher star of 0, a toast shows and nothing is sent. An empty list
            // passes.
            if (mOrderDiscussList.get(i).getTeacher_evaluate_star() <= 0 || mOrderDiscussList.get(i).getEvaluate_star() <= 0 ) {
                isAllEvaluate = false;
            }
        }
        if (!isAllEvaluate) {
            ToastUtils.showToast("请对所有课程进行评价");
            return;
        }

        // `isHabeSf` must not be null. "0" is rejected with a prompt to choose, "1" also needs
        // non-empty text, and any other value passes.
        if (isHabeSf.equals("0")) {
            ToastUtils.showToast("请选择学校是否存在线下收取课时费情况");
            return;
        }

        if (isHabeSf.equals("1") && TextUtils.isEmpty(sfDiscuss)) {
            ToastUtils.showToast("请填写学校线下收取课时费的相关说明");
            return;
        }

        String url = MyHttp.SetOrderDiscussUrl;
        Map<String, String> map = new HashMap<>();
        Gson gson = new Gson();
        map.put("bill_id", mPayOrderID);
        // Gson serializes every entry, including the stars and content set through the click and
        // input methods above.
        map.put("evaluate_data", gson.toJson(mOrderDiscussList));
        map.put("is_collect", isHabeSf);
        map.put("instructions", sfDiscuss);


        okHttpHelper.post(url, map, new BaseCallback<SetDiscussBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, SetDiscussBean setDiscussBean) {
                // Only code "1" shows the success toast and tells the screen.
                if (setDiscussBean.getCode().equals("1")) {
                    ToastUtils.showToast("课程评价成功");
                    iOrderItemDiscuss.onDiscussSuccess();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
