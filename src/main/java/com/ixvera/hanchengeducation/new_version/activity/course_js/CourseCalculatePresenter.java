/*
 * Requests the cost calculation for one student and a comma-separated list of team IDs, then
 * pushes the results to an ICourseCalculate view. When the response has code "1" and non-null
 * data, it refills its own list, wraps the list in a new CourseAdapter, and sends that adapter and
 * the rounded total to the view. getTeam later reads the same list by position.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class CourseCalculatePresenter {

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final ICourseCalculate iCourseCalculate;
    private CourseAdapter adapter;
    /**
     * Cleared and refilled on each successful response rather than replaced, so every adapter
     * built from it and getTeam share one instance.
     */
    private List<CourseCalsulateBean.DataBean.ListBean> mCalsulateList = new ArrayList<>();

    public CourseCalculatePresenter(ICourseCalculate iCourseCalculate){
        this.iCourseCalculate = iCourseCalculate;


    }

    public void onCalculate(String mChildrenID , String mCourseCheckID){
        String url = MyHttp.CourseCalculateUrl;
        Map<String, String> params = new HashMap<String,String>();
        params.put("children_id",mChildrenID);
        params.put("team_ids",mCourseCheckID);
        okHttpHelper.post(url, params, new BaseCallback<CourseCalsulateBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, CourseCalsulateBean courseCalsulateBean) {
                // Any other code or null data leaves the list and the view unchanged, as do the
                // empty error and failure callbacks.
                if (courseCalsulateBean.getCode().equals("1")){
                    if (courseCalsulateBean.getData()!=null){
                        mCalsulateList.clear();
                        mCalsulateList.addAll(courseCalsulateBean.getData().getList());

                        adapter = new CourseAdapter(mCalsulateList);
                        iCourseCalculate.onShowCourseAdapter(adapter);

                        // Uses the same half-up rounding to two places as the rows, e.g. 12.5
                        // becomes 12.50.
                        BigDecimal money = new BigDecimal(courseCalsulateBean.getData().getMoney_sum()).setScale(2, BigDecimal.ROUND_HALF_UP);

                        iCourseCalculate.onShowCourseMoney(money.toPlainString());
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

    public CourseCalsulateBean.DataBean.ListBean getTeam(int position){
        return mCalsulateList.get(position);
    }


}
