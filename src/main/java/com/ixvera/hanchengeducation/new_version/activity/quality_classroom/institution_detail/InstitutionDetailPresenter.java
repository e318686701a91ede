/*
 * Fetches an institution's detail and sends like and collect toggles for it, posting form
 * parameters through the shared OkHttpHelper and reporting results through IInstitutionDetail.
 * init must run first, because it stores the institution id that all three requests put in
 * mechanism_id. The detail request adds the logged-in user id and the coordinates saved under
 * "gps". Only a reply with code "1" and non-null data counts as success.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDZBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class InstitutionDetailPresenter {

    private final IInstitutionDetail iInstitutionDetail;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private String mInstitutionID;

    public InstitutionDetailPresenter(IInstitutionDetail iInstitutionDetail) {
        this.iInstitutionDetail = iInstitutionDetail;
    }

    public void init(String mInstitutionID) {
        this.mInstitutionID = mInstitutionID;
        getInstitutionDetail(false);
    }

    /**
     * isRefresh is passed on to the view and also silences failure reports, so a failed refresh
     * leaves the page as it was.
     */
    public void getInstitutionDetail(boolean isRefresh) {
        LogUtils.e("获取机构详情 数据");
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String uid = "";
        String gps = "";
        String lng = "";
        String lat = "";
        // With no logged-in user, user_id is sent as an empty string.
        if (userInfo != null) {
            uid = "" + userInfo.getUserId();
        }
        // The activity saves this as "lng,lat", e.g. "116.39,39.90", which splits to lng "116.39"
        // and lat "39.90". When it is empty, both coordinates are sent empty.
        gps = (String) SPUtils.getInstance().get(MyApplication.context, "gps", "");
        if (!TextUtils.isEmpty(gps)) {
            String[] split = gps.split(",");
            lng = split[0];
            lat = split[1];
        }

        String mUrl = MyHttp.InstitutionDetailUrl;
        Map<String, String> mMap = new HashMap<>();
        mMap.put("mechanism_id", mInstitutionID);
        mMap.put("user_id", uid);
        mMap.put("lat", lat);
        mMap.put("lng", lng);
        okHttpHelper.post(mUrl, mMap, new BaseCallback<InstitutionDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                if (!isRefresh) {
                    iInstitutionDetail.onLoadFailed();
                }
            }

            @Override
            public void onSuccess(Response response, InstitutionDetailBean bean) {
                // Any reply without code "1" and data is treated like a network failure.
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    iInstitutionDetail.onShowInstitutionDetail(bean.getData(), isRefresh);
                } else if (!isRefresh) {
                    iInstitutionDetail.onLoadFailed();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!isRefresh) {
                    iInstitutionDetail.onLoadFailed();
                }
            }
        });
    }

    /**
     * Toggles the like. Without a user, the login screen opens and the request is still posted
     * afterwards with an empty user_id. Network failures and errors are ignored; a reply without
     * code "1" and data shows the server's msg as a toast.
     */
    public void onInstitutionDz() {
        String uid = "";
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        if (userInfo != null) {
            uid = "" + userInfo.getUserId();
        } else {
            iInstitutionDetail.onGoLogin();
        }
        String mUrl = MyHttp.InstitutionDzUrl;
        Map<String, String> mMap = new HashMap<>();
        mMap.put("mechanism_id", mInstitutionID);
        mMap.put("user_id", uid);
        okHttpHelper.post(mUrl, mMap, new BaseCallback<CourseDZBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, CourseDZBean bean) {
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    iInstitutionDetail.onShowInstitutionDz(bean.getData());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Same flow as onInstitutionDz, posting to InstitutionScUrl and reporting to
     * onShowInstitutionSc.
     */
    public void onInstitutionSc() {
        String uid = "";
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        if (userInfo != null) {
            uid = "" + userInfo.getUserId();
        } else {
            iInstitutionDetail.onGoLogin();
        }

        String mUrl = MyHttp.InstitutionScUrl;
        Map<String, String> mMap = new HashMap<>();
        mMap.put("mechanism_id", mInstitutionID);
        mMap.put("user_id", uid);
        okHttpHelper.post(mUrl, mMap, new BaseCallback<CourseDZBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, CourseDZBean bean) {
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    iInstitutionDetail.onShowInstitutionSc(bean.getData());
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

}
