/*
 * Loads one course application from the server and keeps its billable items as a single-selection
 * list. It then turns the chosen item into a payment order request. The activity calls init once
 * with the application id, and the detail reply fills mCourseItemList, checks the first item and
 * pushes the adapter and item info to the view. onCoursePay and onGetPayMoney both read the first
 * checked item from that shared list. onCheckPayStatus fetches the same detail endpoint again to
 * learn whether payment went through.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.CourseApplyDetailBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.google.gson.Gson;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SchoolOutCoursePayPresenter {
    /**
     * The view that receives every result; the presenter holds no other UI reference.
     */
    private final ISchoolOutCoursePay iSchoolOutCoursePay;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private String mCourseApplyID;
    private CourseApplyDetailBean.DataDTO mCourseApplyDetailBean;
    /**
     * Created on the first selection and reused afterwards, because it wraps mCourseItemList
     * itself.
     */
    private CourseCheckAdapter mAdapter;
    /**
     * Shared by the adapter, the pay request and the money lookup; it is cleared and refilled in
     * place, so the adapter keeps the same list.
     */
    private List<CourseApplyDetailBean.DataDTO.HourListDTO> mCourseItemList = new ArrayList<>();

    public SchoolOutCoursePayPresenter(ISchoolOutCoursePay iSchoolOutCoursePay) {
        this.iSchoolOutCoursePay = iSchoolOutCoursePay;
    }

    public void init(String mCourseApplyID) {
        this.mCourseApplyID = mCourseApplyID;
        getApplyDetail();
    }

    private void getApplyDetail() {
        String url = MyHttp.CourseApplyDetailUrl;
        Map<String, String> map = new HashMap<>();
        map.put("cm_id", mCourseApplyID);
        okHttpHelper.post(url, map, new BaseCallback<CourseApplyDetailBean>() {
            @Override
            public void onSuccess(Response response, CourseApplyDetailBean mCourseApplyDetailInfo) {
                // Only code "1" with non-null data counts as loaded; any other code, a transport
                // failure or an error ends in onLoadFailed.
                if (mCourseApplyDetailInfo.getCode().equals("1") && mCourseApplyDetailInfo.getData() != null) {
                    mCourseApplyDetailBean = mCourseApplyDetailInfo.getData();
                    iSchoolOutCoursePay.onShowCourseApplyDetail(mCourseApplyDetailBean);
                    // A null hour list leaves the list empty, and the selection step then returns
                    // without showing any item.
                    mCourseItemList.clear();
                    if (mCourseApplyDetailBean.getHour_list() != null) {
                        mCourseItemList.addAll(mCourseApplyDetailBean.getHour_list());
                    }
                    // The first item is checked by default, and its times and money are shown.
                    onShowCourseItemClick(0);
                } else {
                    iSchoolOutCoursePay.onLoadFailed();
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                iSchoolOutCoursePay.onLoadFailed();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                iSchoolOutCoursePay.onLoadFailed();
            }
        });
    }

    private void onShowCourseItemClick(int position) {
        if (mCourseItemList.size() <= 0) return;
        // Clearing every flag before setting one keeps at most one item checked, which onCoursePay
        // and onGetPayMoney rely on.
        for (int i = 0; i < mCourseItemList.size(); i++) {
            mCourseItemList.get(i).setCheck(false);
        }
        if (mCourseItemList.size() > position) {
            mCourseItemList.get(position).setCheck(true);
        }
        if (mAdapter == null) {
            mAdapter = new CourseCheckAdapter(mCourseItemList);
            iSchoolOutCoursePay.onShowCourseItem(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
        iSchoolOutCoursePay.onShowCourseItemInfo(mCourseItemList.get(position));
    }

    public void onCoursePay(String mPayType) {
        // Appending to an empty string turns the first checked id into text; when nothing is
        // checked, mch_id is sent as an empty string.
        String mId = "";
        for (int j = 0; j < mCourseItemList.size(); j++) {
            if (mCourseItemList.get(j).getCheck()) {
                mId = mId + mCourseItemList.get(j).getId();
                break;
            }
        }
        String url = MyHttp.CoursePayUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mcm_id", mCourseApplyID);
        map.put("mch_id", mId);
        map.put("pay_type", mPayType);
        map.put("system_id", "1");
        okHttpHelper.post(url, map, new BaseCallback<String>() {
            @Override
            public void onSuccess(Response response, String result) {
                // The reply comes back as a raw string and is parsed by channel: "1" reads a
                // WeChat app response, and any other value reads an Alipay order string from
                // data.data.
                if (mPayType.equals("1")) {
                    CoursePayWxBean mCoursePayWxBean = new Gson().fromJson(result, CoursePayWxBean.class);
                    iSchoolOutCoursePay.onPayByWx(mCoursePayWxBean.getData().getApp_response());
                } else {
                    CoursePayZfbBean mCoursePayZfbBean = new Gson().fromJson(result, CoursePayZfbBean.class);
                    iSchoolOutCoursePay.onPayByZFB(mCoursePayZfbBean.getData().getData());
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            // Failures and errors end here, so the view gets no callback.
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


    /**
     * Uses the detail endpoint as a status probe; the list and adapter are left unchanged.
     */
    public void onCheckPayStatus() {
        String url = MyHttp.CourseApplyDetailUrl;
        Map<String, String> map = new HashMap<>();
        map.put("cm_id", mCourseApplyID);
        okHttpHelper.post(url, map, new BaseCallback<CourseApplyDetailBean>() {
            @Override
            public void onSuccess(Response response, CourseApplyDetailBean mCourseApplyDetailInfo) {
                if (mCourseApplyDetailInfo.getCode().equals("1") && mCourseApplyDetailInfo.getData() != null) {
                    // Any status other than 1 counts as paid. For example, status 1 does nothing
                    // and the user stays on the screen, while 2 opens the success dialog.
                    if (mCourseApplyDetailInfo.getData().getStatus() != 1) {
                        iSchoolOutCoursePay.onPayCheckSuccess();
                    }
                }
            }

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    public String onGetPayMoney() {
        // Returns the first checked item's money as text, or an empty string when nothing is
        // checked.
        String mMoney = "";
        for (int j = 0; j < mCourseItemList.size(); j++) {
            if (mCourseItemList.get(j).getCheck()) {
                mMoney = mMoney + mCourseItemList.get(j).getMoney();
                break;
            }
        }
        return mMoney;
    }
}
