/*
 * Holds the state behind the collected-courses screen and talks to the server for it.
 * getCollectionData fetches pages into a single list that is shared with the adapter, so changing
 * that list and calling notifyDataSetChanged is how the view gets updated. The selection methods
 * toggle per-item check flags and keep the isAllCheck flag and the select-all icon in step.
 * onCancle turns the checked items into an ID string for the confirmation dialog, and cancleFollow
 * posts that string and then reloads from page 1.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.school_out;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.new_version.fragment.collect.article.ArticleCancleBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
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

public class CollectionSchoolOutCoursePresenter {
    private final ICollectionSchoolOutCourse iCollectionSchoolOutCourse;
    /**
     * Shared helper instance used for both the list request and the removal request.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private CollectionSchoolOutCourseAdapter mCollectionAdapter;
    /**
     * Pages are 1-based; size is sent as the page length ("limit") on every request.
     */
    private int page = 1;
    private int size = 20;
    /**
     * Mirrors the select-all icon; it is reset on refresh and recomputed after each single-item
     * toggle.
     */
    private boolean isAllCheck = false;
    /**
     * The adapter is built around this same instance, and the list is only cleared and appended
     * to, never replaced, so the adapter always sees current data.
     */
    private List<SchoolOutCourseCollectionBean.DataDTOX.DataDTO> mCollectionList = new ArrayList<>();

    public CollectionSchoolOutCoursePresenter(ICollectionSchoolOutCourse iCollectionSchoolOutCourse) {
        this.iCollectionSchoolOutCourse = iCollectionSchoolOutCourse;
    }

    public void getCollectionData(boolean isRefresh) {
        // Example: a refresh sets page to 1; after pages 1 and 2 have loaded, a load-more request
        // asks for page 3.
        page = isRefresh ? 1 : page + 1;
        String url = MyHttp.InstitutionCourseCollectionUrl;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("limit", size + "");
        okHttpHelper.post(url, map, new BaseCallback<SchoolOutCourseCollectionBean>() {
            @Override
            public void onSuccess(Response response, SchoolOutCourseCollectionBean schoolOutCourseCollectionBean) {
                // The refresh indicators are stopped before the response code is checked, so they
                // stop even when the code is not "1" or the data is null.
                iCollectionSchoolOutCourse.onGetDataSuccess();
                if (schoolOutCourseCollectionBean.getCode().equals("1")) {
                    if (schoolOutCourseCollectionBean.getData() != null) {
                        // A refresh replaces the list instead of appending to it, and clears the
                        // select-all state so it matches the fresh, unchecked items.
                        if (isRefresh) {
                            mCollectionList.clear();
                            isAllCheck = false;
                            iCollectionSchoolOutCourse.onAllCheckChange(isAllCheck);
                        }

                        mCollectionList.addAll(schoolOutCourseCollectionBean.getData().getData());
                        // The adapter is created and handed to the view only on the first
                        // successful load; later loads just notify it of the changed list.
                        if (mCollectionAdapter == null) {
                            mCollectionAdapter = new CollectionSchoolOutCourseAdapter(mCollectionList, false);
                            iCollectionSchoolOutCourse.onShowCollection(mCollectionAdapter);
                        } else {
                            mCollectionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Undoes the page increment so the next load-more asks for the same page again;
                // for example, a failed request for page 3 puts page back to 2.
                if (!isRefresh) {
                    page--;
                }
                iCollectionSchoolOutCourse.onGetDataSuccess();
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onFailure(Request request, IOException e) {
                if (!isRefresh) {
                    page--;
                }
                iCollectionSchoolOutCourse.onGetDataSuccess();
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void onRequestBefore(Request request) {

            }
        });
    }

    public void onItemCheckClick(int position) {
        // Flips the tapped item, then scans the whole list to decide whether every item is now
        // checked.
        mCollectionList.get(position).setCheck(!mCollectionList.get(position).getCheck());
        // Starts as true and becomes false as soon as any item is unchecked.
        boolean mIsAllCheck = true;
        for (int i = 0; i < mCollectionList.size(); i++) {
            if (!mCollectionList.get(i).getCheck()) {
                mIsAllCheck = false;
            }
            LogUtils.e("Collection - Check：" + mCollectionList.get(position).getCheck() + "   position = " + i);
        }
        LogUtils.e("mIsAllCheck：" + mIsAllCheck);
        isAllCheck = mIsAllCheck;
        iCollectionSchoolOutCourse.onAllCheckChange(isAllCheck);
        mCollectionAdapter.notifyDataSetChanged();
    }

    public void onAllCheckClick() {
        // Applies the flipped flag to every item; the adapter null check covers a tap that happens
        // before the first page has loaded.
        isAllCheck = !isAllCheck;
        for (int i = 0; i < mCollectionList.size(); i++) {
            mCollectionList.get(i).setCheck(isAllCheck);
        }
        if (mCollectionAdapter != null) {
            mCollectionAdapter.notifyDataSetChanged();
        }
        iCollectionSchoolOutCourse.onAllCheckChange(isAllCheck);
    }

    public void onCancle() {
        // Builds the checked IDs into a comma-separated string; for example, checked IDs 3 and 7
        // give "3,7,", and the trailing comma is then stripped to leave "3,7".
        String ids = "";
        for (SchoolOutCourseCollectionBean.DataDTOX.DataDTO dto : mCollectionList) {
            if (dto.getCheck()) {
                ids += (dto.getId() + ",");
            }
        }
        // An empty string means nothing was checked, so the user gets a toast and no dialog is
        // shown.
        if (ids == null || TextUtils.isEmpty(ids)) {
            UIUtils.showToast("您没有选择要取消的内容");
        } else {
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }

            iCollectionSchoolOutCourse.onShowCancleDialog(ids.toString());
        }
    }

    public void cancleFollow(String needCancleIDs) {
        // If no stored user info is found, the request is sent with an empty user_id.
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId() + "";
        }
        String url = MyHttp.SchoolOutCourseCancleCollectionUrl;
        Map<String, String> map = new HashMap<>();
        map.put("ids", needCancleIDs);
        map.put("user_id", userId);
        okHttpHelper.post(url, map, new BaseCallback<ArticleCancleBean>() {
            @Override
            public void onSuccess(Response response, ArticleCancleBean articleCancleBean) {
                // A successful removal reloads from page 1, so the removed items disappear and all
                // selection state is reset.
                if (articleCancleBean.getCode().equals("1")) {
                    ToastUtils.showToast("取消收藏成功");
                    getCollectionData(true);
                } else {
                    ToastUtils.showToast(articleCancleBean.getMsg());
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

    /**
     * Does nothing until the first successful load has created the adapter.
     */
    public void onSetIsEdit(Boolean isInEdit) {
        if (mCollectionAdapter != null) {
            mCollectionAdapter.onSetIsEdit(isInEdit);
        }
    }

    /**
     * The position comes from the adapter and indexes the same list, so it resolves to the item
     * that was tapped.
     */
    public String onGetCourseID(int position) {
        return "" + mCollectionList.get(position).getId();
    }
}
