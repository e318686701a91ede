/*
 * Loads the student list from MyHttp.StudentListUrl and keeps track of which student the order
 * screen is showing. getStudentInfoList replaces the list and reports the selected student to
 * IOrder, or calls showNoStudent when the response has no students. onStudentCheckResult maps a
 * returned student ID to a position in that list, updates the view and posts an OrderStudentEvent
 * on EventBus.
 */
package com.ixvera.hanchengeducation.new_version.activity.order;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class OrderPresenter {
    private final IOrder iOrder;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
    /**
     * Index of the selected student, starting at 0; reloading the list does not reset it.
     */
    private int mCurrentStudentCheckPosition = 0;

    public OrderPresenter(IOrder iOrder) {
        this.iOrder = iOrder;
    }

    public void getStudentInfoList() {
        String url = MyHttp.StudentListUrl;
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("school_id", "");

        okHttpHelper.post(url, params, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean result) {
                // Only code "1" with a non-empty list counts as success, and anything else calls
                // showNoStudent. onFailure and onError do nothing, so the view gets no callback
                // when a request fails.
                if (result.getCode().equals("1") && result.getData() != null && result.getData().size() > 0) {
                    mStudentInfoList.clear();
                    mStudentInfoList.addAll(result.getData());
                    LogUtils.e("得到学生 - "+mStudentInfoList.size());

                    iOrder.onShowStudentInfo(mStudentInfoList.get(mCurrentStudentCheckPosition));
                    // true marks this as the first order load, for the selected student's
                    // children_id.
                    iOrder.onShowStudentOrder(true, mStudentInfoList.get(mCurrentStudentCheckPosition).getChildren_id());
                } else {
                    iOrder.showNoStudent();
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    public void onStudentCheckResult(String mSeleteStudentID) {
        int position = -1;
        for (int i = 0; i < mStudentInfoList.size(); i++) {
            // The int children_id is turned into a string before comparing; "42" matches 42. If
            // several students match, the last one wins.
            if (("" + mStudentInfoList.get(i).getChildren_id()).equals(mSeleteStudentID)) {
                position = i;
            }
        }
        // An ID that matches no student leaves the selection unchanged and posts no event.
        if (position >= 0) {
            mCurrentStudentCheckPosition = position;
            iOrder.onShowStudentInfo(mStudentInfoList.get(position));
            EventBus.getDefault().post(new OrderStudentEvent(mStudentInfoList.get(mCurrentStudentCheckPosition)));
        }


    }

    /**
     * There is no bounds check, so an index outside the loaded list throws
     * IndexOutOfBoundsException.
     */
    public StudentInfoListBean.DataBean getStudentInfo(int i) {
        return mStudentInfoList.get(i);
    }
}
