/*
 * Loads the classroom home data with one POST request and hands the results to an IClassRoom view.
 * On success it passes both banner lists straight through, then refills two lists it owns. Each
 * list is wrapped in an adapter only once, and later loads just notify the existing adapter. The
 * position lookups read those same lists, so their indexes match what the adapters show after the
 * last successful load.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class ClassRoomPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();


    //课程列表
    private CourseAdapter mCourseAdapter;
    /**
     * Cleared and refilled in place rather than replaced, so the same list object passed to the
     * course adapter holds the newest data.
     */
    private List<SZKTHomeBean.DataDTO.PremiumCoursesUpDTO> mCourseList = new ArrayList<>();
    //入驻机构列表
    private InstitutionAdapter mInstitutionAdapter;
    private List<SZKTHomeBean.DataDTO.PopularInstitutionsDTO> mInstitutionList = new ArrayList<>();
    private final IClassRoom iClassRoom;

    public ClassRoomPresenter(IClassRoom iClassRoom) {
        this.iClassRoom = iClassRoom;
    }


    /**
     * 获取首页数据
     */
    public void getHomeData() {
        String url = MyHttp.SZKTHomeUrl;
        HashMap<String, String> map = new HashMap<>();

        // The parameter map is empty, so the request carries no form fields.
        okHttpHelper.post(url, map, new BaseCallback<SZKTHomeBean>() {

            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                iClassRoom.onLoadFailed();
            }

            @Override
            public void onSuccess(Response response, SZKTHomeBean baseBean) {
                // Only code "1" with non-null data counts as success; any other reply is reported
                // as a load failure, the same as a network failure or an error callback.
                if (baseBean.getCode().equals("1") && baseBean.getData() != null) {

                    iClassRoom.onShowTopBanner(baseBean.getData().getBanner_up());
                    iClassRoom.onShowCenterBanner(baseBean.getData().getBanner_down());

                    //设置精品课程数据
                    mCourseList.clear();
                    mCourseList.addAll(baseBean.getData().getPremiumCoursesUp());

                    // The first successful load creates the adapter and gives it to the view;
                    // later loads only call notifyDataSetChanged because its list was refilled
                    // above.
                    if (mCourseAdapter == null) {
                        mCourseAdapter = new CourseAdapter(mCourseList);


                        iClassRoom.onShowCourse(mCourseAdapter);
                    } else {
                        mCourseAdapter.notifyDataSetChanged();
                    }


                    //设置入驻机构数据
                    mInstitutionList.clear();
                    mInstitutionList.addAll(baseBean.getData().getPopularInstitutions());

                    if (mInstitutionAdapter == null) {
                        mInstitutionAdapter = new InstitutionAdapter(mInstitutionList);

                        iClassRoom.onShowInstitution(mInstitutionAdapter);
                    } else {
                        mInstitutionAdapter.notifyDataSetChanged();
                    }


                } else {
                    iClassRoom.onLoadFailed();
                }

            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                iClassRoom.onLoadFailed();
            }
        });

    }

    /**
     * 快速获取列表中的bean
     */
    public SZKTHomeBean.DataDTO.PremiumCoursesUpDTO getCourseInfoBean(int position) {
        // The position indexes the list from the last successful load; an out-of-range position
        // throws IndexOutOfBoundsException.
        return mCourseList.get(position);
    }

    /**
     * 获取机构实体
     */
    public SZKTHomeBean.DataDTO.PopularInstitutionsDTO getInstitutionInfo(int position) {
        return mInstitutionList.get(position);
    }
}
