/*
 * Drives the course-evaluation screen. init stores three ids. getDiscussDetail posts them to fetch
 * an existing evaluation and passes its data to the IStkPay view. onDiscuss posts the same ids
 * plus two scores and a remark. Both requests build their body through params(), so init must run
 * before either call, or the map holds null ids. Only the success callbacks act; the failure and
 * error callbacks do nothing.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_pay;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class StkPayPresenter {
    private final IStkPay iStkPay;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Set only by init, and read by params on every request.
     */
    private String mID, mTeamID, mStudentID;

    public StkPayPresenter(IStkPay iStkPay) {
        this.iStkPay = iStkPay;
    }

    public void init(String id, String teamID, String studentID) {
        mID = id;
        mTeamID = teamID;
        mStudentID = studentID;
    }

    /**
     * 获取课程评价详情
     */
    public void getDiscussDetail() {
        okHttpHelper.post(MyHttp.stkDiscussUrl, params(), new BaseCallback<StkDiscussBean>() {
            @Override
            public void onSuccess(Response response, StkDiscussBean bean) {
                // Both conditions must hold; otherwise the view is not called and keeps what it
                // shows.
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    iStkPay.onShowDetail(bean.getData());
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * 提交课程及教师评价
     */
    public void onDiscuss(int serviceScore, int teacherScore, String remark) {
        // params returns a fresh map on each call, so the score keys added here never reach a
        // later detail request.
        Map<String, String> map = params();
        // Scores are sent as decimal strings; for example, 5 becomes "5".
        map.put("service_score", serviceScore + "");
        map.put("teacher_score", teacherScore + "");
        map.put("remark", remark);
        okHttpHelper.post(MyHttp.onStkDiscussUrl, map, new BaseCallback<StkDiscussBean>() {
            @Override
            public void onSuccess(Response response, StkDiscussBean bean) {
                // Any code other than "1" shows the server's msg as a toast, and the view's
                // success hook is not called.
                if (bean.getCode().equals("1")) {
                    iStkPay.onDisCussSuccess();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Builds a new map each time, with the keys id, team_id and children_id; the student id
     * travels under children_id.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mID);
        map.put("team_id", mTeamID);
        map.put("children_id", mStudentID);
        return map;
    }
}
