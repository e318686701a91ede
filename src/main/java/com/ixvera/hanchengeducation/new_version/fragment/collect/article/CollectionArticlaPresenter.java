/*
 * Loads the user's collected articles page by page through POST requests and accumulates them in
 * one list shown by a single adapter. The same list holds each item's check state, and isAllCheck
 * tracks whether every item is checked. Edit mode is passed to the adapter, and the select-all
 * flag is reported to the view whenever it changes. Checked ids become a JSON array for the view's
 * cancel dialog, which passes the array to cancleFollow. A successful cancel reloads from page 1.
 */
package com.ixvera.hanchengeducation.new_version.fragment.collect.article;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.utils.UIUtils;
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

public class CollectionArticlaPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private final ICollectionArticla iCollectionArticla;
    private int page = 1;
    private CollectionArticleAdapter mCollectionAdapter;
    private List<CollectionArticleBean.DataDTOX.DataDTO> mCollectionList = new ArrayList<>();

    public CollectionArticlaPresenter(ICollectionArticla iCollectionArticla) {
        this.iCollectionArticla = iCollectionArticla;
    }

    /**
     * The page moves before the request is sent, so a load-more from page 3 asks for page 4.
     */
    public void getCollectionData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        String url = MyHttp.MyCollectionArticlaUrl;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        okHttpHelper.post(url, params, new BaseCallback<CollectionArticleBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            // A failed load-more steps the page back, so the next attempt asks for the same page
            // again; for example, 4 falls back to 3.
            @Override
            public void onFailure(Request request, IOException e) {
                if (!isRefresh) {
                    page--;
                }
                iCollectionArticla.onGetDataSuccess();
            }

            @Override
            public void onSuccess(Response response, CollectionArticleBean mCollectionCourseBean) {
                // The view hears onGetDataSuccess on every outcome, including failure and error,
                // before any response code is checked.
                iCollectionArticla.onGetDataSuccess();
                // Only code "1" changes the list; any other code leaves the loaded items as they
                // were.
                if (mCollectionCourseBean.getCode().equals("1")) {
                    if (mCollectionCourseBean.getData() != null) {

                        // A refresh drops old items and resets select-all, so checks from before
                        // the reload do not carry over.
                        if (isRefresh) {
                            mCollectionList.clear();
                            isAllCheck = false;
                            iCollectionArticla.onAllCheckChange(isAllCheck);
                        }
                        mCollectionList.addAll(mCollectionCourseBean.getData().getData());
                        // The adapter is built on the first successful load; later loads only
                        // notify it that mCollectionList changed.
                        if (mCollectionAdapter == null) {
                            mCollectionAdapter = new CollectionArticleAdapter(mCollectionList, false);
                            iCollectionArticla.onShowCollection(mCollectionAdapter);
                        } else {
                            mCollectionAdapter.notifyDataSetChanged();
                        }
                    }


                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                if (!isRefresh) {
                    page--;
                }
                iCollectionArticla.onGetDataSuccess();
            }
        });
    }

    public void onSetIsEdit(Boolean isInEdit) {
        if (mCollectionAdapter != null) {
            mCollectionAdapter.onSetIsEdit(isInEdit);
        }
    }

    /**
     * True only while select-all is on or every item has been checked one by one.
     */
    private boolean isAllCheck = false;

    /**
     * Requires a loaded adapter and a position inside the list. After the toggle, the loop rescans
     * every item, so with three items and two already checked, checking the third sets isAll to
     * true.
     */
    public void onItemCheckClick(int position) {
        // 先更新点击的item的状态
        boolean check = mCollectionList.get(position).getCheck();
        mCollectionList.get(position).setCheck(!check);

        // 再更新全选
        boolean isAll = true;
        for (int i = 0; i < mCollectionList.size(); i++) {
            if (!mCollectionList.get(i).getCheck()) {
                isAll = false;
            }
            LogUtils.e("Collection - Check：" + mCollectionList.get(position).getCheck() + "   position = " + i);
        }
        LogUtils.e("mIsAllCheck：" + isAll);
        isAllCheck = isAll;
        iCollectionArticla.onAllCheckChange(isAll);
        mCollectionAdapter.notifyDataSetChanged();
    }

    /**
     * Flips the flag and forces every item to the new value. With some items checked and the flag
     * false, one click checks them all.
     */
    public void onAllCheckClick() {
        isAllCheck = !isAllCheck;

        for (int i = 0; i < mCollectionList.size(); i++) {
            mCollectionList.get(i).setCheck(isAllCheck);
        }
        if (mCollectionAdapter != null) {
            mCollectionAdapter.notifyDataSetChanged();
        }
        iCollectionArticla.onAllCheckChange(isAllCheck);
    }

    /**
     * Checked ids are sent as strings, so ids 5 and 9 give ["5","9"]. With nothing checked, the
     * user gets a toast instead of a dialog.
     */
    public void onCancle() {
        JSONArray array = new JSONArray();
        for (CollectionArticleBean.DataDTOX.DataDTO data : mCollectionList) {
            if (data.getCheck()) {
                array.put(data.getId() + "");
            }
        }
        if (array.length() > 0) {
            iCollectionArticla.onShowCancleDialog(array.toString());
        } else {
            UIUtils.showToast("您没有选择要取消的内容");
        }
    }

    public void cancleFollow(String ids) {
        String url = MyHttp.ArticlaCancleCollectionUrl;
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        //收藏传值 1
        params.put("type", "1");

        // Failure and error leave the list and checks unchanged; only a code "1" reply refreshes.
        okHttpHelper.post(url, params, new BaseCallback<ArticleCancleBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, ArticleCancleBean mFollowCancleBean) {
                if (mFollowCancleBean.getCode().equals("1")) {
                    // 取消收藏成功
                    iCollectionArticla.onCancleSCSuccess();
                    ToastUtils.showToast("取消收藏成功");
                    // 刷新页面
                    getCollectionData(true);
                } else {
                    ToastUtils.showToast(mFollowCancleBean.getMsg());
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * Returns the id as text; the position must be inside the loaded list.
     */
    public String getArticleID(int position) {
        return mCollectionList.get(position).getId() + "";
    }
}
