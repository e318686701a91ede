/*
 * Drives a course listing screen: it loads region names and course categories from the server,
 * then fetches pages of courses filtered by region and category and passes adapters and status
 * signals to the IClassCourse view. init starts the region and category requests together, and a
 * successful category response resets the category filter and triggers the first course request.
 * Category clicks, region picks and onRefresh reset page to 1 before requesting, while onLoadMore
 * advances it and the failure callbacks roll it back. The list fields are never replaced, only
 * refilled, so adapters built once over them only need notifyDataSetChanged.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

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

public class ClassCoursePresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    //分类数据
    private ClassCourseTypeAdapter mCourseTypeAdapter;
    /**
     * After a category load, index 0 holds a "全部" entry with id -1 ahead of the server's
     * categories, so menu positions map directly onto this list.
     */
    private List<ClassCourseTypeBean.DataDTO> mCourseTypeList = new ArrayList<>();

    //课程数据
    private ClassCourseAdapter mClassCourseAdapter;
    private List<ClassCourseBean.DataDTOX.DataDTO> mCourseList = new ArrayList<>();

    //地区ID
    private String mAreaID = "";
    //分类ID
    private String mTypeID = "";
    //页码
    private int page = 1;
    //每页条数
    private int size = 20;
    //分类选中index
    private int mCourseTypeCheckPosition = 0;
    //地区数据列表
    private List<AreaBean.DataDTO> mAreaList = new ArrayList<>();
    /**
     * Region picker strings: "全部" at index 0, then each region name in order, so picker position p
     * matches mAreaList index p-1.
     */
    private List<String> mAreaTxtList = new ArrayList<>();
    private final IClassCourse iClassCourse;

    public ClassCoursePresenter(IClassCourse iClassCourse) {
        this.iClassCourse = iClassCourse;
    }

    public void init() {
        //获取地区数据
        getAreaData();
        //获取分类数据，包含渲染课程数据
        getTypeData();
    }

    /**
     * 获取分类数据，包含渲染课程数据
     */
    private void getTypeData() {
        String url = MyHttp.CourseTypeUrl;

        okHttpHelper.get(url, new BaseCallback<ClassCourseTypeBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, ClassCourseTypeBean baseBean) {
                // A response counts as success only with code "1" and non-null data; anything else
                // leaves the list and adapter untouched.
                if (baseBean.getCode().equals("1") && baseBean.getData() != null) {
                    //赋值列表数据
                    mCourseTypeList.clear();
                    mCourseTypeList.addAll(baseBean.getData());
                    //添加默认选项
                    ClassCourseTypeBean.DataDTO dataDTO = new ClassCourseTypeBean.DataDTO();
                    dataDTO.setName("全部");
                    dataDTO.setId(-1);
                    dataDTO.setCheck(true);
                    mCourseTypeList.add(0, dataDTO);

                    //设置请求课程分类为复位
                    mTypeID = "";
                    //请求课程数据
                    onGetCourseData();

                    //渲染分类菜单数据
                    if (mCourseTypeAdapter == null) {
                        // The adapter is built once over mCourseTypeList and handed to the view;
                        // later loads refill the same list and only notify.
                        mCourseTypeAdapter = new ClassCourseTypeAdapter(mCourseTypeList);

                        iClassCourse.onShowCourseType(mCourseTypeAdapter);
                    } else {
                        mCourseTypeAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


    /**
     * 请求课程数据
     */
    private void onGetCourseData() {
        String url = MyHttp.ClassCourseUrl;
        // Every request sends all five fields, with empty area_id or type_id after "全部" is chosen
        // and search always empty.
        Map<String, String> map = new HashMap<>();
        map.put("area_id", mAreaID);
        map.put("type_id", mTypeID);
        // page and limit go out as decimal strings, e.g. the third page sends page "3" and limit
        // "20".
        map.put("page", "" + page);
        map.put("limit", "" + size);
        map.put("search", "");

        okHttpHelper.post(url, map, new BaseCallback<ClassCourseBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                iClassCourse.onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, ClassCourseBean baseBean) {
                // The view is told the request finished before the code is checked, so it hears
                // back even when the response code is not "1".
                iClassCourse.onGetDataSuccess();

                if (baseBean.getCode().equals("1") && baseBean.getData() != null) {
                    //赋值列表数据
                    if (page == 1) {
                        mCourseList.clear();
                    }
                    mCourseList.addAll(baseBean.getData().getData());

                    //渲染课程数据
                    if (mClassCourseAdapter == null) {
                        mClassCourseAdapter = new ClassCourseAdapter(mCourseList);

                        iClassCourse.onShowCourse(mClassCourseAdapter);
                    } else {

                        mClassCourseAdapter.notifyDataSetChanged();
                    }
                    LogUtils.e("课程数量：" + mCourseList.size());
                    // The empty layout depends on the whole accumulated list, not only on the page
                    // just received.
                    if (mCourseList.size() > 0) {
                        //显示列表
                        iClassCourse.onShowEmptyLayout(false);
                    } else {
                        //数据为空
                        iClassCourse.onShowEmptyLayout(true);
                    }

                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (page > 1) {
                    page--;
                }
                iClassCourse.onGetDataSuccess();
            }
        });

    }

    /**
     * 获取地区数据
     */
    private void getAreaData() {
        String url = MyHttp.AreaUrl;

        okHttpHelper.get(url, new BaseCallback<AreaBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, AreaBean baseBean) {
                if (baseBean.getCode().equals("1") && baseBean.getData() != null) {
                    //赋值数据
                    mAreaList.clear();
                    mAreaList.addAll(baseBean.getData());
                    //单独的地区文本
                    mAreaTxtList.clear();
                    // "全部" is put first so its picker position 0 stands for no region filter.
                    mAreaTxtList.add("全部");
                    for (int i = 0; i < mAreaList.size(); i++) {
                        mAreaTxtList.add(mAreaList.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }


    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Incremented before the request; onFailure and onError roll it back if the request fails.
        page++;
        //重新获取数据
        onGetCourseData();
    }
    /**
     * 刷新
     */
    public void onRefresh() {
        page=1;
        //重新获取数据
        onGetCourseData();
    }

    /**
     * 分类选择
     */
    public void onCourseTypeClick(int position) {
        mCourseTypeCheckPosition = position;

        //赋值分类id
        if (mCourseTypeList.get(position).getId() > 0) {
            mTypeID = "" + mCourseTypeList.get(mCourseTypeCheckPosition).getId();
        } else {
            mTypeID = "";
        }

        //选择状态调整
        for (int i = 0; i < mCourseTypeList.size(); i++) {
            if (i == position) {
                mCourseTypeList.get(i).setCheck(true);
            } else {
                mCourseTypeList.get(i).setCheck(false);
            }
        }
        //列表刷新
        mCourseTypeAdapter.notifyDataSetChanged();
        // Resetting to page 1 makes the coming response replace the list instead of appending to
        // it.
        page = 1;
        //重新获取课程数据
        onGetCourseData();
    }

    /**
     * 获取实体
     */
    public ClassCourseBean.DataDTOX.DataDTO getCourseInfoBean(int position) {
        // position must lie within the courses loaded so far, otherwise get throws.
        return mCourseList.get(position);
    }

    /**
     * 地区列表数据
     */
    public List<String> getAreaDataList() {
        // Returns the same list instance that getAreaData clears and refills.
        return mAreaTxtList;
    }

    /**
     * 地区列表选择
     */
    public void onAreaSelect(int position) {
        // Picker positions are offset by one from mAreaList, e.g. position 3 selects
        // mAreaList.get(2).
        if (position == 0) {
            //全部
            mAreaID = "";
        }else {
            mAreaID = "" + mAreaList.get(position -1).getId();
        }
        page = 1;
        //重新获取课程数据
        onGetCourseData();
    }
}
