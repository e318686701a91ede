/*
 * Sends course requests through the shared OkHttpHelper and passes the parsed results to an
 * IInstitutionCourseDetail view. onGetCourseDetail must succeed first, because its success handler
 * caches the returned data object, and onCourseSc and onCourseDz read that object's id as
 * me_course_id. Until then the cached object is null. Failures and errors are ignored: only the
 * success handlers reach the view. onGetCourseBean hands the cached object back to callers.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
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

public class InstitutionCourseDetailPresenter {

    private final IInstitutionCourseDetail iInstitutionCourseDetail;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Set only when a detail response arrives with code "1" and non-null data. A later response
     * that fails the check leaves the previous value in place.
     */
    private InstitutionCourseBean.DataDTO mInstitutionCourseBean;

    public InstitutionCourseDetailPresenter(IInstitutionCourseDetail iInstitutionCourseDetail) {
        this.iInstitutionCourseDetail = iInstitutionCourseDetail;
    }

    public void onGetCourseDetail(String mCourseID) {
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        // With no stored user this stays empty, and the request is still sent with an empty
        // user_id rather than skipped.
        String uid = "";
        if (userInfo != null) {
            uid = "" + userInfo.getUserId();
        }
        String mUrl = MyHttp.InstitutionCourseDetailUrl;
        Map<String, String> mMap = new HashMap<>();
        mMap.put("courses_id", mCourseID);
        mMap.put("user_id", uid);
        okHttpHelper.post(mUrl, mMap, new BaseCallback<InstitutionCourseBean>() {
            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onSuccess(Response response, InstitutionCourseBean institutionCourseBean) {
                // Both checks gate the view call and the cache. Any other code, or null data, is
                // dropped without telling the view.
                if (institutionCourseBean.getCode().equals("1") && institutionCourseBean.getData() != null) {
                    mInstitutionCourseBean = institutionCourseBean.getData();
                    iInstitutionCourseDetail.onShowCourseDetail(institutionCourseBean.getData());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
            }
        });
    }

    public void onCourseSc() {
        String mUrl = MyHttp.InstitutionCourseSCUrl;
        Map<String, String> mMap = new HashMap<>();
        // Needs mInstitutionCourseBean from an earlier successful onGetCourseDetail; the id goes
        // out as me_course_id.
        mMap.put("me_course_id", mInstitutionCourseBean.getId());
        okHttpHelper.post(mUrl, mMap, new BaseCallback<InstitutionCourseScBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InstitutionCourseScBean institutionCourseBean) {
                // Unlike the detail handler, this does not check the code. The server message is
                // always toasted and the data, possibly null, is handed to the view.
                ToastUtils.showToast(institutionCourseBean.getMsg());
                iInstitutionCourseDetail.onShowCourseScStatus(institutionCourseBean.getData());
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Same request shape as onCourseSc, but posts to the Dz URL and reports through
     * onShowCourseDztatus.
     */
    public void onCourseDz() {
        String mUrl = MyHttp.InstitutionCourseDZUrl;
        Map<String, String> mMap = new HashMap<>();
        mMap.put("me_course_id", mInstitutionCourseBean.getId());
        okHttpHelper.post(mUrl, mMap, new BaseCallback<InstitutionCourseScBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InstitutionCourseScBean institutionCourseBean) {
                ToastUtils.showToast(institutionCourseBean.getMsg());
                iInstitutionCourseDetail.onShowCourseDztatus(institutionCourseBean.getData());
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Returns null until the first qualifying detail response has been cached.
     */
    public InstitutionCourseBean.DataDTO onGetCourseBean(){
        return mInstitutionCourseBean;
    }
}
