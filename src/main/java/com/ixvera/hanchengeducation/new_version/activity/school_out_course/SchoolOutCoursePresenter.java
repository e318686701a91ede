/*
 * Loads the user's out-of-school courses page by page over HTTP POST and hands them to an
 * ISchoolOutCourse view; it can also cancel a booked course. A refresh restarts at page 1 and
 * replaces the shared list, while load-more moves to the next page and appends to it. The adapter
 * is built on the first successful load and wraps that same list, so later loads only notify it.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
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

public class SchoolOutCoursePresenter {
    private final ISchoolOutCourse iSchoolOutCourse;

    public SchoolOutCoursePresenter(ISchoolOutCourse iSchoolOutCourse) {
        this.iSchoolOutCourse = iSchoolOutCourse;
    }

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private SchoolOutCourseAdapter mAdapter;
    /**
     * The page counter is 1-based and is changed before each request is sent.
     */
    private int page = 1;
    private int size = 20;

    private List<SchoolOutCourseBean.DataDTOX.DataDTO> mSchoolOutCourseList = new ArrayList<>();

    public void onGetMySchoolOutCourse(boolean isRefresh) {

        String mUrl = MyHttp.MineSchoolOutCourseUrl;
        if (isRefresh) {
            page = 1;
        } else {
            // With pages 1 and 2 loaded, page is 2, so load-more sends page 3; if that request
            // fails, page drops back to 2.
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "" + size);
        okHttpHelper.post(mUrl, map, new BaseCallback<SchoolOutCourseBean>() {
            @Override
            public void onSuccess(Response response, SchoolOutCourseBean schoolOutCourseBean) {
                iSchoolOutCourse.onLoadFinish();
                // Only code "1" with non-null data changes the list.
                if (schoolOutCourseBean.getCode().equals("1") && schoolOutCourseBean.getData() != null) {
                    if (isRefresh) {
                        // Clearing happens here, after a successful reply, so old items stay on
                        // screen if a refresh fails.
                        mSchoolOutCourseList.clear();
                    }
                    mSchoolOutCourseList.addAll(schoolOutCourseBean.getData().getData());
                    if (mAdapter == null) {
                        // The adapter holds this same list instance, so later clear and addAll
                        // calls show up after notifyDataSetChanged.
                        mAdapter = new SchoolOutCourseAdapter(mSchoolOutCourseList);
                        iSchoolOutCourse.onShowSchoolOutCourseAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }

                    // The empty view is driven by the accumulated list, not by the size of this
                    // page.
                    if (mSchoolOutCourseList.size() == 0) {
                        iSchoolOutCourse.showEmyty();
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                iSchoolOutCourse.onLoadFinish();
                // A refresh always stays on page 1, so only load-more undoes its increment,
                // letting a retry ask for the same page.
                if (!isRefresh) {
                    page--;
                }
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                iSchoolOutCourse.onLoadFinish();
                if (!isRefresh) {
                    page--;
                }
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    //课程预约取消
    public void onOrderCancle(int position) {
        String mUrl = MyHttp.InstitutionCourseCancleApplyUrl;
        Map<String, String> map = new HashMap<>();
        // The position must be a valid index into the currently loaded list.
        map.put("mcm_id", "" + mSchoolOutCourseList.get(position).getId());
        okHttpHelper.post(mUrl, map, new BaseCallback<CourseApplyCancleBean>() {
            @Override
            public void onSuccess(Response response, CourseApplyCancleBean courseApplyCancleBean) {
                ToastUtils.showToast(courseApplyCancleBean.getMsg());
                // Here success is code "0", and it triggers a full reload starting from page 1.
                if (courseApplyCancleBean.getCode().equals("0")) {
                    onGetMySchoolOutCourse(true);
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

    public SchoolOutCourseBean.DataDTOX.DataDTO onGetApplyBean(int position) {
        return mSchoolOutCourseList.get(position);
    }
}
