/*
 * Runs a paged course search. onSearch, onRefresh and onLoadMore set the page and call
 * onGetCourse, which posts the area, type, page, limit and search text to the course URL. Results
 * build up in one shared list that backs a single adapter, created on the first successful
 * response; later responses only notify that adapter. Failed requests step the page back and tell
 * the view whether the list is empty.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.ClassCourseAdapter;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.ClassCourseBean;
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

public class CourseSearchPresenter {
    private final ICourseSearch iCourseSearch;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private ClassCourseAdapter mClassCourseAdapter;
    /**
     * These three filters start as empty strings and are sent unchanged with every request.
     */
    private String mSearchTxt = "";
    private String mAreaID = "";
    private String mTypeID = "";
    /**
     * The page number starts at 1; size is sent as the limit, so each page asks for 20 courses.
     */
    private int page = 1;
    private int size = 20;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and never replaced.
     */
    private List<ClassCourseBean.DataDTOX.DataDTO> mCourseList = new ArrayList<>();
    public CourseSearchPresenter(ICourseSearch iCourseSearch) {
        this.iCourseSearch = iCourseSearch;
    }

    public void onSearch(String searchText) {
        this.mSearchTxt = searchText;
        page = 1;
        onGetCourse();
    }

    private void onGetCourse(){
        String url = MyHttp.ClassCourseUrl ;
        Map<String,String> map = new HashMap<>();
        map.put("area_id",mAreaID);
        map.put("type_id",mTypeID);
        map.put("page",""+ page);
        map.put("limit",""+ size);
        map.put("search",mSearchTxt);
        okHttpHelper.post(url, map, new BaseCallback<ClassCourseBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                iCourseSearch.onGetDataSuccess();
                // The page is rolled back so the next load-more asks for the same page again. For
                // example, if page 3 fails, page returns to 2, and onLoadMore then requests 3.
                if(page > 1){
                    page--;
                }
                iCourseSearch.onShowEmptyLayout(mCourseList.isEmpty());
            }

            @Override
            public void onSuccess(Response response, ClassCourseBean classCourseBean) {
                iCourseSearch.onGetDataSuccess();
                // Any other code, or null data, leaves the list and the adapter untouched.
                if(classCourseBean.getCode().equals("1") && classCourseBean.getData() != null){
                    // Page 1 replaces the list, while later pages append to it.
                    if(page == 1){
                        mCourseList.clear();
                    }
                    mCourseList.addAll(classCourseBean.getData().getData());
                    if(mClassCourseAdapter == null){
                        mClassCourseAdapter = new ClassCourseAdapter(mCourseList);
                        iCourseSearch.onShowCourse(mClassCourseAdapter);
                    }else {
                        mClassCourseAdapter.notifyDataSetChanged();
                    }
                    if(mCourseList.size()>0) {
                        iCourseSearch.onShowEmptyLayout(false);
                    }else{
                        iCourseSearch.onShowEmptyLayout(true);
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                iCourseSearch.onGetDataSuccess();
                if(page > 1){
                    page--;
                }
                iCourseSearch.onShowEmptyLayout(mCourseList.isEmpty());
            }
        });
    }

    public void onLoadMore() {
        // The page is raised before the request, and a failure undoes the increase.
        page++;
        onGetCourse();
    }

    public void onRefresh() {
        page = 1;
        onGetCourse();
    }

    /**
     * The position must be within the current list, or get throws IndexOutOfBoundsException.
     */
    public ClassCourseBean.DataDTOX.DataDTO getCourseInfoBean(int position) {
        return mCourseList.get(position);
    }
}
