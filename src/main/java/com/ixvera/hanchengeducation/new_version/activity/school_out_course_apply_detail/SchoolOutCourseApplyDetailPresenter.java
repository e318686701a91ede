/*
 * Loads and caches one course application's detail and cancels it through POST requests with a
 * parameter map, reporting results to the view interface. init must run first, since it stores the
 * ID both requests send. Only success responses reach the view; errors and failures leave the view
 * and the cached detail unchanged.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail;

import com.ixvera.hanchengeducation.new_version.activity.school_out_course.CourseApplyCancleBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SchoolOutCourseApplyDetailPresenter {

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final ISchoolOutCourseApplyDetail iSchoolOutCourseApplyDetail;
    private String mCourseApplyID;
    /**
     * Last detail received with code 1; null until then, and read by the consult dialog through
     * the two getters below.
     */
    private CourseApplyDetailBean.DataDTO mCourseApplyDetailBean;

    public SchoolOutCourseApplyDetailPresenter(ISchoolOutCourseApplyDetail iSchoolOutCourseApplyDetail) {
        this.iSchoolOutCourseApplyDetail = iSchoolOutCourseApplyDetail;
    }

    public void init(String courseApplyID) {
        mCourseApplyID = courseApplyID;
        getApplyDetail();
    }

    /**
     * Also called from the activity on resume to refresh; each success replaces the cache and
     * redraws the view.
     */
    public void getApplyDetail() {
        String url = MyHttp.CourseApplyDetailUrl;
        Map<String, String> map = new HashMap<>();
        // The detail endpoint takes the ID as cm_id, while cancellation sends it as mcm_id.
        map.put("cm_id", mCourseApplyID);
        okHttpHelper.post(url, map, new BaseCallback<CourseApplyDetailBean>() {
            @Override
            public void onSuccess(Response response, CourseApplyDetailBean courseApplyDetailBean) {
                // Requires code 1 and non-null data; any other response is dropped silently.
                if (courseApplyDetailBean.getCode().equals("1") && courseApplyDetailBean.getData() != null) {
                    mCourseApplyDetailBean = courseApplyDetailBean.getData();
                    iSchoolOutCourseApplyDetail.onShowCourseApplyDetail(mCourseApplyDetailBean);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }


    public void onApplyCancle() {
        String url = MyHttp.InstitutionCourseCancleApplyUrl;
        Map<String, String> map = new HashMap<>();
        map.put("mcm_id", mCourseApplyID);
        okHttpHelper.post(url, map, new BaseCallback<CourseApplyCancleBean>() {
            @Override
            public void onSuccess(Response response, CourseApplyCancleBean courseApplyCancleBean) {
                // The server message is toasted for any parsed response; only code 0 counts as a
                // successful cancel here, unlike the 1 used by the detail request.
                ToastUtils.showToast(courseApplyCancleBean.getMsg());
                if (courseApplyCancleBean.getCode().equals("0")) {
                    iSchoolOutCourseApplyDetail.onApplyCancleSuccess();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    /**
     * Returns the provider number from the cached detail; callers must wait for a successful load,
     * when it is set.
     */
    public String onGetConsultPhone() {
        return mCourseApplyDetailBean.getMe_phone();
    }

    public CourseApplyDetailBean.DataDTO onGetCourseDetailBean() {
        return mCourseApplyDetailBean;
    }
}
