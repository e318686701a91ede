/*
 * Loads the current user's collected institutions page by page and removes the checked ones, with
 * its own list, adapter and ICollectionInstitution view, following the same flow as the course
 * presenter. Each page request also carries the stored gps position split into lat and lng, and a
 * sort value of "0". Failed page requests only stop the indicators and show no message. Cancelling
 * posts the checked ids with type "2" and reloads page one on success.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.institution;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.app.MyApplication;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.new_version.fragment.collect.article.ArticleCancleBean;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.SPUtils;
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

import org.json.JSONArray;

public class CollectionInstitutionPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * Last requested page, reset to 1 by a refresh.
     */
    private int page = 1;
    private int size = 20;
    /**
     * All loaded institutions in request order; the adapter is built from this list.
     */
    private List<InstitutionCollectionBean.DataDTOX.DataDTO> mCollectionList = new ArrayList<>();
    private CollectionInstitutionAdapter mCollectionAdapter;
    private final ICollectionInstitution iCollectionInstitution;
    private boolean isAllCheck = false;


    public CollectionInstitutionPresenter(ICollectionInstitution iCollectionInstitution) {
        this.iCollectionInstitution = iCollectionInstitution;
    }

    public void getCollectionData(boolean isRefresh) {
        // A refresh restarts at page 1, and a load-more moves to the next page before the request
        // goes out.
        page = isRefresh ? 1 : page + 1;
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId() + "";
        }
        String longitude = "";
        String latitude = "";
        // The stored "gps" value is split at the comma, with longitude first and latitude second;
        // for example, "113.2,23.1" gives lng 113.2 and lat 23.1. With nothing stored, both are
        // sent empty.
        String gps = (String) SPUtils.getInstance().get(MyApplication.context, "gps", "");
        if (!TextUtils.isEmpty(gps)) {
            String[] split = gps.split(",");
            longitude = split[0];
            latitude = split[1];
        }
        String url = MyHttp.InstitutionCollectionUrl;
        Map<String, String> parms = new HashMap<>();
        parms.put("page", page + "");
        parms.put("limit", size + "");
        parms.put("user_id", userId);
        // Sort is always sent as "0".
        parms.put("sort", "0");
        parms.put("lat", latitude);
        parms.put("lng", longitude);
        okHttpHelper.post(url, parms, new BaseCallback<InstitutionCollectionBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {
                // Roll the page back so the failed page is requested again on the next load-more;
                // a refresh stays at 1.
                if (!isRefresh) {
                    page--;
                }
                // Only the refresh and load-more indicators are stopped, and no message is shown.
                iCollectionInstitution.onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, InstitutionCollectionBean courseCollectionBean) {
                iCollectionInstitution.onGetDataSuccess();
                // Code "1" with non-null data is the only case that changes the list.
                if (courseCollectionBean.getCode().equals("1") && courseCollectionBean.getData() != null) {
                    if (isRefresh) {
                        // A successful refresh drops all old items and clears select-all before
                        // the new page is added.
                        mCollectionList.clear();
                        isAllCheck = false;
                        iCollectionInstitution.onAllCheckChange(isAllCheck);
                    }
                    mCollectionList.addAll(courseCollectionBean.getData().getData());
                    // The first good reply builds the adapter and hands it to the view; after
                    // that, the same adapter is only notified.
                    if (mCollectionAdapter == null) {
                        mCollectionAdapter = new CollectionInstitutionAdapter(mCollectionList, false);
                        iCollectionInstitution.onShowCollection(mCollectionAdapter);
                    } else {
                        mCollectionAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // Same page rollback as onFailure, for error replies.
                if (!isRefresh) {
                    page--;
                }
                iCollectionInstitution.onGetDataSuccess();
            }
        });
    }

    public void onAllCheckClick() {
        // One tap checks or unchecks every loaded item together, following the flipped isAllCheck.
        isAllCheck = !isAllCheck;
        for (int i = 0; i < mCollectionList.size(); i++) {
            mCollectionList.get(i).setCheck(isAllCheck);
        }
        if (mCollectionAdapter != null) {
            mCollectionAdapter.notifyDataSetChanged();
        }
        iCollectionInstitution.onAllCheckChange(isAllCheck);
    }

    /**
     * 单选点击
     */
    public void onItemCheckClick(int position) {
        // Toggle one item and recompute select-all from every item; a single unchecked item makes
        // it false. For example, with four items all checked, unchecking one gives false.
        boolean isCheck = mCollectionList.get(position).getCheck();
        boolean mIsAllCheck = true;
        mCollectionList.get(position).setCheck(!isCheck);
        for (int i = 0; i < mCollectionList.size(); i++) {
            if (!mCollectionList.get(i).getCheck()) {
                mIsAllCheck = false;
            }
            LogUtils.e("Collection - Check：" + mCollectionList.get(position).getCheck() + "   position = " + i);
        }
        LogUtils.e("mIsAllCheck：" + mIsAllCheck);
        isAllCheck = mIsAllCheck;
        iCollectionInstitution.onAllCheckChange(mIsAllCheck);
        mCollectionAdapter.notifyDataSetChanged();
    }

    public void onCancle() {
        // Only checked items add their ids; an empty array shows a toast instead of the confirm
        // dialog.
        JSONArray jsonArray = new JSONArray();
        for (InstitutionCollectionBean.DataDTOX.DataDTO dataBean : mCollectionList) {
            if (dataBean.getCheck()) {
                jsonArray.put("" + dataBean.getId());
            }
        }
        if (jsonArray.length() > 0) {
            iCollectionInstitution.onShowCancleDialog(jsonArray.toString());
        } else {
            UIUtils.showToast("您没有选择要取消的内容");
        }
    }

    /**
     * Posts to CourseCancleCollectionUrl like the course presenter, but with type "2".
     */
    public void cancleFollow(String needCancleIDs) {
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(MyApplication.context);
        String userId = "";
        if (userInfo != null) {
            userId = userInfo.getUserId() + "";
        }
        String url = MyHttp.CourseCancleCollectionUrl;
        Map<String, String> parms = new HashMap<>();
        parms.put("ids", needCancleIDs);
        parms.put("type", "2");
        parms.put("user_id", userId);
        okHttpHelper.post(url, parms, new BaseCallback<ArticleCancleBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, ArticleCancleBean articleCancleBean) {
                if (articleCancleBean.getCode().equals("1")) {
                    ToastUtils.showToast("取消收藏成功");
                    // Reloads from page one so removed institutions leave the list and select-all
                    // resets.
                    getCollectionData(true);
                } else {
                    ToastUtils.showToast(articleCancleBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Returns the loaded item at that list position.
     */
    public InstitutionCollectionBean.DataDTOX.DataDTO getInstitutionInfo(int position) {
        return mCollectionList.get(position);
    }

    /**
     * Does nothing before the first page has built the adapter.
     */
    public void onSetIsEdit(Boolean isInEdit) {
        if (mCollectionAdapter != null) {
            mCollectionAdapter.onSetIsEdit(isInEdit);
        }
    }
}
