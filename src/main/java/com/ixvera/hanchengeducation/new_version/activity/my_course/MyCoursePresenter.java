/*
 * Drives the my-course screen: it loads the student list, keeps the selected student as an index
 * into that list, then loads that student's course and passes it to the IMyCourse view. The course
 * load is the only step that reaches the view's onShowCourse. getStudentInfoList() must first
 * succeed with a non-empty list, or getCurrentStudentID() and onRefresh() index into an empty list
 * and throw IndexOutOfBoundsException.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course;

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

public class MyCoursePresenter {
	private final IMyCourse iMyCourse;
	OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

	private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();
	private MyCourseBean.DataBean mCourseBean;
	/**
	 * Index into mStudentInfoList. It starts at 0, changes only in onStudentCheckResult, and is
	 * kept when the list is loaded again.
	 */
	private int mCurrentStudentCheckPosition = 0;

	public MyCoursePresenter(IMyCourse iMyCourse) {
		this.iMyCourse = iMyCourse;
	}

	/**
	 * Posts type "1" with an empty school_id. The failure and error callbacks are empty, so on a
	 * network error the view receives no call at all.
	 */
	public void getStudentInfoList() {
		String url = MyHttp.StudentListUrl;
		Map<String, String> map = new HashMap<>();
		map.put("type","1");
		map.put("school_id","");
		okHttpHelper.post(url, map, new BaseCallback<StudentInfoListBean>() {
			@Override
			public void onRequestBefore(Request request) {

			}

			@Override
			public void onFailure(Request request, IOException e) {

			}

			@Override
			public void onSuccess(Response response, StudentInfoListBean addtimeTeacherOrAddressBean) {
				// Only code "1" with a non-null, non-empty list counts as success; each other
				// outcome calls showNoStudent.
				if(addtimeTeacherOrAddressBean.getCode().equals("1")){
					if(addtimeTeacherOrAddressBean.getData()!=null){
						if(addtimeTeacherOrAddressBean.getData().size()>0){
							mStudentInfoList.clear();
							mStudentInfoList.addAll(addtimeTeacherOrAddressBean.getData());
							LogUtils.e("得到学生 - " + mStudentInfoList.size());

							// The first load uses index 0; a later reload reuses whatever student
							// index was last selected.
							getStudentCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
						}else{
							iMyCourse.showNoStudent();
						}
					}else{
						iMyCourse.showNoStudent();
					}
				}else{
					iMyCourse.showNoStudent();
				}
			}

			@Override
			public void onError(Response response, int code, Exception e) {

			}
		});
	}

	/**
	 * Sends children_id as a string. A response whose code is not "1" or whose data is null leaves
	 * mCourseBean and the view as they were.
	 */
	private void getStudentCourse(StudentInfoListBean.DataBean dataBean) {
		String url = MyHttp.myCourseUrl;
		Map map = new HashMap();
		map.put("children_id", dataBean.getChildren_id()+"");
		okHttpHelper.post(url, map, new BaseCallback<MyCourseBean>() {
			@Override
			public void onRequestBefore(Request request) {

			}

			@Override
			public void onFailure(Request request, IOException e) {

			}

			@Override
			public void onSuccess(Response response, MyCourseBean timetableBeanBaseBean) {
				if(timetableBeanBaseBean.getCode().equals("1")){
					if(timetableBeanBaseBean.getData()!=null){


						mCourseBean = timetableBeanBaseBean.getData();
						iMyCourse.onShowCourse(timetableBeanBaseBean.getData());
					}
				}
			}

			@Override
			public void onError(Response response, int code, Exception e) {

			}
		});
	}

	/**
	 * Returns the presenter's own list, which a later reload clears and refills in place.
	 */
	public List<StudentInfoListBean.DataBean> getAllStudent() {
		LogUtils.e("得到学生1：" + mStudentInfoList.size());
		return mStudentInfoList;
	}

	/**
	 * Searches the list linearly, comparing each children_id as a string; with duplicate ids the
	 * last match wins. For ids [5, 7] and input "7", the index becomes 1 and the course of id 7 is
	 * fetched. If no id matches, nothing changes.
	 */
	public void onStudentCheckResult(String mSeleteStudentID) {
		int temp_index = -1;
		for (int i = 0; i < mStudentInfoList.size(); i++){
			if(("" + mStudentInfoList.get(i).getChildren_id()).equals(mSeleteStudentID)){
				temp_index = i;
			}
		}
		if(temp_index>=0){
			mCurrentStudentCheckPosition = temp_index;
			getStudentCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
		}
	}

	/**
	 * Null until the first successful course response.
	 */
	public MyCourseBean.DataBean getMyCourse() {
		return mCourseBean;
	}

	public String getCurrentStudentID() {
		return mStudentInfoList.get(mCurrentStudentCheckPosition).getChildren_id()+"";
	}

	/**
	 * Fetches the current student's course again, using the same request as a selection.
	 */
	public void onRefresh() {
		getStudentCourse(mStudentInfoList.get(mCurrentStudentCheckPosition));
	}
}
