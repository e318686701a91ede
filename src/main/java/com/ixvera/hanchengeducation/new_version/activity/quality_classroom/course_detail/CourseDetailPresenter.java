/*
 * Sends the course detail screen's three form posts: one loads a course's detail, and two carry
 * the Dz and Sc actions for that course. Each method reads the stored user and sends courses_id
 * and user_id through the shared OkHttpHelper. Results go only to the ICourseDetail view passed to
 * the constructor. A response counts as successful only when its code is "1" and its data is
 * non-null; network failures and error callbacks are ignored in all three.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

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

public class CourseDetailPresenter {
    /**
     * Helper from OkHttpHelper.getInstance(), used for all three posts.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final ICourseDetail iCourseDetail;

    public CourseDetailPresenter(ICourseDetail iCourseDetail) {
        this.iCourseDetail = iCourseDetail;
    }

    public void onGetCourseDetail(String mCourseID){
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        // Without a stored user the id stays an empty string and the detail request is still made:
        // user 7 sends "7", while no stored user sends "".
        String user_id = "";
        if(userInfo != null){
            user_id = ""+ userInfo.getUserId();
        }
        String url = MyHttp.ClassCourseDetailUrl;
        Map<String,String> map = new HashMap<>();
        map.put("courses_id",mCourseID);
        map.put("user_id",user_id);
        okHttpHelper.post(url, map, new BaseCallback<CourseDetailBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, CourseDetailBean courseDetailBean) {
                // Any other code, or null data, leaves the screen unchanged and shows no message.
                if(courseDetailBean.getCode().equals("1") && courseDetailBean.getData() != null){
                    iCourseDetail.onShowCourseDetail(courseDetailBean.getData());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    public void onCourseDz(String mCourseID){
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String user_id = "";
        if(userInfo != null){
            user_id = ""+ userInfo.getUserId();
        }else {
            // No stored user sends the view to its login handling.
            iCourseDetail.onGoLogin();
        }
        String url = MyHttp.ClassCourseDZUrl ;
        Map<String,String> map = new HashMap<>();
        map.put("courses_id",mCourseID);
        map.put("user_id",user_id);
        okHttpHelper.post(url, map, new BaseCallback<CourseDZBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, CourseDZBean courseDZBean) {
                // On success the view gets the returned Dz data; otherwise the server's msg text
                // is shown as a toast.
                if (courseDZBean.getCode().equals("1")&& courseDZBean.getData() != null){
                    iCourseDetail.onShowCourseDz(courseDZBean.getData());
                }else {
                    ToastUtils.showToast(courseDZBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    public void onCourseSc(String mCourseID){
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String user_id = "";
        if(userInfo != null){
            user_id = ""+ userInfo.getUserId();
        }else {
            iCourseDetail.onGoLogin();
        }
        String url = MyHttp.ClassCourseSCUrl ;
        Map<String,String> map = new HashMap<>();
        map.put("courses_id",mCourseID);
        map.put("user_id",user_id);
        // Sc reuses CourseDZBean as its response type, so it is parsed like Dz and differs only in
        // its URL and the view method it feeds.
        okHttpHelper.post(url, map, new BaseCallback<CourseDZBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, CourseDZBean courseDZBean) {
                if (courseDZBean.getCode().equals("1") && courseDZBean.getData() != null){
                    iCourseDetail.onShowCourseSC(courseDZBean.getData());
                }else {
                    ToastUtils.showToast(courseDZBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
