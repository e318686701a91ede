/*
 * Fetches the details of one course and submits an enrolment for it through OkHttpHelper POST
 * requests, reporting back through IInstitutionCourseApply. init stores the course id and starts
 * the info request, and onCourseApply reuses that stored id, so init must run first. Only
 * responses whose code is "1" reach the view. The failure and error callbacks are empty, so a
 * failed request leaves the screen unchanged and shows no message.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply;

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

public class InstitutionCourseApplyPresenter {
    /**
     * Helper obtained from getInstance and used for both POST requests.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final IInstitutionCourseApply iInstitutionCourseApply;

    /**
     * Set by init and sent as me_course_id in both requests; it is still null if onCourseApply
     * runs before init.
     */
    private String mCourseID;
    /**
     * Latest application id, kept as the string form of the response data.
     */
    private String mCourseApplyID;
    private InstitutionCourseInfoBean.DataDTO mCourseInfoBean;

    public InstitutionCourseApplyPresenter(IInstitutionCourseApply iInstitutionCourseApply) {
        this.iInstitutionCourseApply = iInstitutionCourseApply;
    }

    public void init(String mCourseID) {
        this.mCourseID = mCourseID;
        onGetCourseInfoData(mCourseID);
    }

    /**
     * 获取机构课程内容
     */
    private void onGetCourseInfoData(String mCourseID) {
        String url = MyHttp.InstitutionCourseInfoUrl;
        Map<String, String> params = new HashMap<>();
        params.put("me_course_id", mCourseID);
        okHttpHelper.post(url, params, new BaseCallback<InstitutionCourseInfoBean>() {

            @Override
            public void onSuccess(Response response, InstitutionCourseInfoBean data) {
                // The view is updated only when the code is "1" and data is present; any other
                // code or an empty payload is ignored silently.
                if (data.getCode().equals("1")) {
                    if (data.getData() == null) {
                        return;
                    }
                    mCourseInfoBean = data.getData();
                    iInstitutionCourseApply.onShowCourseInfo(mCourseInfoBean);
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

    /**
     * 机构课程报名
     */
    public void onCourseApply(String mStudentName, String mStudentSex, String mStudentAge, String mStudentPhone, int mStudentID) {
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        // Falls back to user id "0" when no stored user info exists, so the request is still sent
        // without a logged-in user.
        String mUserID = "0";
        if (userInfo != null) {
            mUserID = userInfo.getUserId() + "";
        }
        String url = MyHttp.InstitutionCourseApplyUrl;
        Map<String, String> params = new HashMap<>();
        params.put("me_course_id", mCourseID);
        params.put("user_id", mUserID);
        // Ids are sent as strings; children_id is "0" when no student was picked.
        params.put("children_id", mStudentID + "");
        params.put("children_name", mStudentName);
        params.put("children_sex", mStudentSex);
        params.put("children_age", mStudentAge);
        params.put("phone", mStudentPhone);

        okHttpHelper.post(url, params, new BaseCallback<InstitutionCourseApplyBean>() {


            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, InstitutionCourseApplyBean data) {
                // The server message is shown for every successful response, whatever its code;
                // only code "1" triggers onApplySuccess.
                ToastUtils.showToast(data.getMsg());
                if (data.getCode().equals("1")) {
                    // The data value is turned into a string and stored, then passed on as the
                    // application id that opens the detail screen.
                    mCourseApplyID = data.getData() + "";
                    iInstitutionCourseApply.onApplySuccess(mCourseApplyID);
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }
}
