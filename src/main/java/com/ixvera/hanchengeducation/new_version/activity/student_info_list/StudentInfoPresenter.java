/*
 * Loads the student list into one ArrayList that also backs the adapter, so the view and the click
 * lookups always see the same positions. The first successful reply creates the adapter and hands
 * it to the view. Later replies refill the same list in place and only notify the adapter.
 */
package com.ixvera.hanchengeducation.new_version.activity.student_info_list;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class StudentInfoPresenter {
    private final IStudentInfo iStudentInfo;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Never replaced, only cleared and refilled, because the adapter holds this same list
     * instance.
     */
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
    private StudentInfoAdapter adapter;

    public StudentInfoPresenter(IStudentInfo iStudentInfo) {
        this.iStudentInfo = iStudentInfo;
    }

    /**
     * 获取学生列表
     */
    public void getStudentInfoList(String type, String schoolID) {
        String url = MyHttp.StudentListUrl;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("school_id", schoolID);

        okHttpHelper.post(url, params, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean result) {
                // Cleared before the code check, so a reply whose code is not "1", or one with
                // null data, empties the shown list.
                mStudentInfoList.clear();
                if (result.getCode().equals("1") && result.getData() != null) {
                    mStudentInfoList.addAll(result.getData());
                }
                if (adapter == null) {
                    adapter = new StudentInfoAdapter(mStudentInfoList);
                    iStudentInfo.showStudent(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // Runs after every successful reply; with zero entries the view shows its empty
                // state.
                iStudentInfo.showIsHaveStudent(mStudentInfoList.size() > 0);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * position must be inside the current list; the int id becomes a string, so 7 gives "7".
     */
    public String getStudentID(int position) {
        return "" + mStudentInfoList.get(position).getChildren_id();
    }

    public StudentInfoListBean.DataBean getStudentBean(int position) {
        return mStudentInfoList.get(position);
    }
}
