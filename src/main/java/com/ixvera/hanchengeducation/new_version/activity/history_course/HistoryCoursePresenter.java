/*
 * Loads a student list, then the courses of the selected student, filtered by status and by two
 * start/end date ranges, and reports each result to the IHistoryCourse view. Both requests go
 * through OkHttpHelper, and results arrive in callbacks; their error and failure handlers do
 * nothing. A set of checked courses is kept across course reloads by matching team ids, and is
 * handed to the view on request. Methods that index mStudentInfoList or call into
 * mHistoryCourseAdapter need a successful student load, or a first course load, to have happened
 * beforehand.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class HistoryCoursePresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final IHistoryCourse iHistoryCourse;
    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
    /**
     * Index into mStudentInfoList; it is kept when the student list is reloaded, so the same
     * position is shown again.
     */
    private int mCurrentStudentCheckPosition = 0;
    /**
     * Sent as the "status" parameter; replaced by onStatusChange.
     */
    private String mCurrentStatus = "0";
    private String mBmStartTime = "";
    private String mBmEndTime = "";
    private String mSkStartTime = "";
    private String mSkEndTime = "";
    private List<HistoryCourseBean.DataBean> mHistoryCourseList = new ArrayList<>();
    /**
     * Courses the user has checked. They survive course reloads, and are cleared only when a
     * different student is picked.
     */
    List<HistoryCourseBean.DataBean> mHistoryCourseCheckList = new ArrayList<>();
    private HisToryCourseAdapter mHistoryCourseAdapter;
    /**
     * Given to the adapter only when it is first built; later changes go through setIsInChoose.
     */
    private boolean mIsCanChoose = false;

    public HistoryCoursePresenter(IHistoryCourse iHistoryCourse) {
        this.iHistoryCourse = iHistoryCourse;
    }

    /**
     * Sets only the registration range (mBmStartTime, mBmEndTime). It must run before
     * getStudentInfoList for the first course query to use these dates.
     */
    public void initDate(String mStartTime, String mEndTime) {
        mBmStartTime = mStartTime;
        mBmEndTime = mEndTime;
    }

    /**
     * 获取学生列表
     */
    public void getStudentInfoList() {
        String studentListUrl = MyHttp.StudentListUrl;
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("school_id", "");
        okHttpHelper.post(studentListUrl, map, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean studentInfoListBean) {
                // An empty or missing list counts as no student, so
                // get(mCurrentStudentCheckPosition) below always has at least one element.
                if (studentInfoListBean.getCode().equals("1") && studentInfoListBean.getData() != null && studentInfoListBean.getData().size() > 0) {
                    mStudentInfoList.clear();
                    mStudentInfoList.addAll(studentInfoListBean.getData());
                    LogUtils.e("得到学生 - " + mStudentInfoList.size());
                    iHistoryCourse.onShowStudentInfo(mStudentInfoList.get(mCurrentStudentCheckPosition));
                    getHistoryCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
                } else {
                    iHistoryCourse.showNoStudent();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

    private void getHistoryCourse(StudentInfoListBean.DataBean mStudentBean) {
        String historyCourseUrl = MyHttp.historyCourseUrl;
        Map map = new HashMap();
        // Concatenating with "" turns the id into the string the parameter map needs.
        map.put("children_id", mStudentBean.getChildren_id() + "");
        map.put("status", mCurrentStatus);
        map.put("registration_time_start", mBmStartTime);
        map.put("registration_time_end", mBmEndTime);
        map.put("class_time_start", mSkStartTime);
        map.put("class_time_end", mSkEndTime);
        okHttpHelper.post(historyCourseUrl, map, new BaseCallback<HistoryCourseBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onSuccess(Response response, HistoryCourseBean historyCourseBean) {
                // If the code is not "1" or the data is null, the list, adapter and view are left
                // unchanged. An empty list is accepted and reported as no data.
                if (historyCourseBean.getCode().equals("1") && historyCourseBean.getData() != null) {
                    mHistoryCourseList.clear();
                    mHistoryCourseList.addAll(historyCourseBean.getData());
                    // Re-marks courses that were checked before the reload by comparing team ids.
                    // For example, if team 7 is in the check list, the freshly loaded team 7 entry
                    // comes back checked.
                    for (int i = 0; i < mHistoryCourseList.size(); i++) {
                        for (int j = 0; j < mHistoryCourseCheckList.size(); j++) {
                            if (mHistoryCourseList.get(i).getTeam_id() == mHistoryCourseCheckList.get(j).getTeam_id()) {
                                mHistoryCourseList.get(i).setCheck(true);
                            }
                        }
                    }

                    // The adapter is built once around mHistoryCourseList. Later loads refill that
                    // same list in place, so notifying the adapter is enough.
                    if (mHistoryCourseAdapter == null) {
                        mHistoryCourseAdapter = new HisToryCourseAdapter(mHistoryCourseList, mIsCanChoose);
                        iHistoryCourse.onShowHistoryCourse(mHistoryCourseAdapter);
                    } else {
                        mHistoryCourseAdapter.notifyDataSetChanged();
                    }

                    if (mHistoryCourseList.size() > 0) {
                        iHistoryCourse.onShowCourseHaveData(true);
                    } else {
                        iHistoryCourse.onShowCourseHaveData(false);
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Finds the last student whose children_id string equals the given id. An id that matches no
     * student (current stays -1) changes nothing.
     */
    public void onStudentCheckResult(String mSeleteStudentID) {
        int current = -1;
        for (int i = 0; i < mStudentInfoList.size(); i++) {
            if (("" + mStudentInfoList.get(i).getChildren_id()).equals(mSeleteStudentID)) {
                current = i;
            }
        }
        if (current >= 0) {
            // Checked team ids belong to the previous student's courses, so they are dropped when
            // the student changes. Picking the same student again keeps them.
            if (current != mCurrentStudentCheckPosition) {
                mHistoryCourseCheckList.clear();
            }
            mCurrentStudentCheckPosition = current;
            getHistoryCourse(mStudentInfoList.get(current));
            iHistoryCourse.onShowStudentInfo(mStudentInfoList.get(mCurrentStudentCheckPosition));
        }
    }

    public void onDateChange(String mBmStartTime, String mBmEndTime, String mSkStartTime, String mSkEndTime) {
        this.mBmStartTime = mBmStartTime;
        this.mBmEndTime = mBmEndTime;
        this.mSkStartTime = mSkStartTime;
        this.mSkEndTime = mSkEndTime;
        // Replaces all four dates, including the registration range set by initDate, then reloads
        // the courses.
        getHistoryCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
    }

    public void setIsInChoose(boolean isInChoose) {
        this.mIsCanChoose = isInChoose;
        // Requires the adapter, which exists only after the first successful course load.
        mHistoryCourseAdapter.onChooseChange(isInChoose);
    }

    public void onCourseCheck(int position) {
        // check holds the state before the toggle. When it was false, the course is added to the
        // check list; otherwise it is removed.
        boolean check = mHistoryCourseList.get(position).isCheck();
        mHistoryCourseList.get(position).setCheck(!check);
        mHistoryCourseAdapter.notifyDataSetChanged();
        mHistoryCourseAdapter.onDateChange(mHistoryCourseList);

        if (!check) {
            mHistoryCourseCheckList.add(mHistoryCourseList.get(position));
        } else {
            // Removes the last check-list entry with the same team id; if none matches, index
            // stays 0.
            int index = 0;
            for (int i = 0; i < mHistoryCourseCheckList.size(); i++) {
                if (mHistoryCourseList.get(position).getTeam_id() == mHistoryCourseCheckList.get(i).getTeam_id()) {
                    index = i;
                }
            }

            mHistoryCourseCheckList.remove(index);
        }
    }

    public void onGetCourseCheck() {
        // Passes the current student together with the live check list. An empty selection only
        // shows a toast.
        if (mHistoryCourseCheckList.size() > 0) {
            iHistoryCourse.onGetHistoryCourseCheckList(mStudentInfoList.get(mCurrentStudentCheckPosition), mHistoryCourseCheckList);
        } else {
            ToastUtils.showToast("请选择要计算的课程");
        }
    }

    public void onStatusChange(String mCurrentStatus) {
        this.mCurrentStatus = mCurrentStatus;
        getHistoryCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
    }

    /**
     * Reads from the list as last loaded, so positions refer to the most recent course response.
     */
    public String getCurrentTeamID(int position) {
        return mHistoryCourseList.get(position).getTeam_id() + "";
    }

    public HistoryCourseBean.DataBean getCurrentCourse(int position) {
        return  mHistoryCourseList.get(position);
    }

    public StudentInfoListBean.DataBean getCurrentStudent() {
        return mStudentInfoList.get(mCurrentStudentCheckPosition);
    }
}
