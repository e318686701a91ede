/*
 * Sends a new rating for an order to the server, or fetches the saved one, and reports back
 * through IOrderDiscuss. init stores the student record and order id that both requests read, so
 * it must be called first. Each request is a form POST through the shared OkHttpHelper, with
 * bill_id as the order key. A response code of "1" counts as success.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_discuss;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class OrderDiscussPresenter {
    private final IOrderDiscuss iOrderDiscuss;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private StudentInfoListBean.DataBean mStudentInfoBean;
    private String mPayOrderID;

    public OrderDiscussPresenter(IOrderDiscuss iOrderDiscuss) {
        this.iOrderDiscuss = iOrderDiscuss;
    }

    public void init(StudentInfoListBean.DataBean studentInfoBean,String payOrderID) {
        mStudentInfoBean = studentInfoBean;
        mPayOrderID = payOrderID;
    }

    public void onDiscuss(int serviceScore, int teacherScore, String discuss) {
        String url = MyHttp.OrderPayDiscussUrl;
        UserInfoUtils.getUserInfo(MyApplication.context);
        // Every parameter is sent as a string; the scores are turned into text by concatenation,
        // so 4 becomes "4".
        Map<String, String> params = new HashMap<>();
        params.put("bill_id", mPayOrderID);
        params.put("evaluate_a_star", "" + serviceScore);
        params.put("evaluate_b_star", "" + teacherScore);
        params.put("evaluate_content", discuss);
        // Dereferences the stored student record, so init must have received a non-null one.
        params.put("children_id", "" + mStudentInfoBean.getChildren_id());
        okHttpHelper.post(url, params, new BaseCallback<ToDiscussBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, ToDiscussBean toDiscussBean) {
                // Only code "1" closes the screen. Any other code shows the server's msg text as a
                // toast and leaves the form open for another try.
                if (toDiscussBean.getCode().equals("1")) {
                    iOrderDiscuss.onDisCussSuccess();
                } else {
                    ToastUtils.showToast(toDiscussBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    public void getDiscuss() {
        String url = MyHttp.OrderPayGetDiscussUrl;
        UserInfoUtils.getUserInfo(MyApplication.context);
        Map<String, String> params = new HashMap<>();
        params.put("bill_id", mPayOrderID);
        okHttpHelper.post(url, params, new BaseCallback<GetDiscussBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, GetDiscussBean getDiscussBean) {
                // A success response with null data is dropped, leaving the form empty and
                // editable.
                if (getDiscussBean.getCode().equals("1")) {
                    if(getDiscussBean.getData()!=null){
                        iOrderDiscuss.onShowDiscuss(getDiscussBean.getData());
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
