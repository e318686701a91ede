/*
 * Loads the search options for a school search screen from backend endpoints and hands each result
 * to the ISearchSchool view. The options are the radius choices, the user's search history and the
 * hot keywords. Each request posts an empty or single-entry parameter map through the shared
 * OkHttpHelper, and its callback changes state only when the response code is "1"; failures and
 * errors are ignored. The radius list loaded by getSearchDistance feeds getSearchPoiRadius.
 * History loaded by getSearchHistory backs one adapter that deleteSearchHistory and setIsInDelete
 * later use, so a history load must succeed before either of those is called.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_school;

import com.ixvera.hanchengeducation.new_version.activity.order_detail.OrderCancleBean;
import com.ixvera.hanchengeducation.new_version.activity.search_community.SearchHistoryAdapter;
import com.ixvera.hanchengeducation.new_version.activity.search_community.SearchHistoryBean;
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

public class SearchSchoolPresenter {
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private SearchHistoryAdapter mHotAdapter;
    /**
     * Raw radius option strings from the server, refilled in place on each successful load and
     * read by index in getSearchPoiRadius.
     */
    private List<String> mselectDistanceList = new ArrayList<>();
    private List<String> mSearchHotList;
    /**
     * Backing list for the history adapter; it is cleared and refilled rather than reassigned, and
     * deletions change it directly.
     */
    private List<SearchHistoryBean.DataBean> mSearchHistoryList = new ArrayList<>();
    private final ISearchSchool iSearchSchool;

    public SearchSchoolPresenter(ISearchSchool iSearchSchool) {
        this.iSearchSchool = iSearchSchool;
    }


    //获取搜索半径
    public void getSearchDistance() {
        String url = MyHttp.SearchDistanceUrl;
        HashMap<String, String> hashMap = new HashMap<>();
        okHttpHelper.post(url, hashMap, new BaseCallback<SearchDistanceBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, SearchDistanceBean data) {
                // All three checks must pass; otherwise the previous options stay and the view is
                // not updated.
                if (data.getCode().equals("1") && null != data.getData() && null != data.getData().getMap_select_show()) {
                    mselectDistanceList.clear();
                    mselectDistanceList.addAll(data.getData().getMap_select_show());
                    iSearchSchool.showDistance(mselectDistanceList);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    //获取搜素半径
    public int getSearchPoiRadius(int selectDistance) {
        // The argument is an index into the loaded options, and the option value is scaled by
        // 1000; for example, an option "3" at index 0 returns 3000. Calling this before options
        // load, or with an out-of-range index, throws; a non-integer option string throws
        // NumberFormatException.
        return Integer.valueOf(mselectDistanceList.get(selectDistance)) * 1000;
    }
    //获取搜索历史

    public void getSearchHistory() {
        String url = MyHttp.SearchHistoryUrl;
        HashMap<String, String> map = new HashMap<>();
        okHttpHelper.post(url, map, new BaseCallback<SearchHistoryBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, SearchHistoryBean data) {
                if (data.getCode().equals("1") && null != data.getData()) {
                    mSearchHistoryList.clear();
                    mSearchHistoryList.addAll(data.getData());
                    // The adapter is created and handed to the view only on the first successful
                    // load; later loads just refresh it over the updated list.
                    if (mSearchHistoryAdapter == null) {
                        mSearchHistoryAdapter = new SearchHistoryAdapter(mSearchHistoryList, false);
                        iSearchSchool.showSearchHistory(mSearchHistoryAdapter);
                    } else {
                        mSearchHistoryAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }

    /**
     * Position indexes the current history list, so it must match what the adapter is showing.
     */
    public String getSearchHistoryMsg(int position) {
        return mSearchHistoryList.get(position).getName();
    }


    //删除搜索历史
    public void deleteSearchHistory(int position) {
        String id = "";
        // The item is captured before the request, so the success callback removes that exact
        // entry even if positions shift while the request is pending.
        final SearchHistoryBean.DataBean item = position >= 0 ? mSearchHistoryList.get(position) : null;
        if (position >= 0) {
            // String concatenation turns the numeric or object id into the parameter text.
            id = id + mSearchHistoryList.get(position).getId();
        }
        String url = MyHttp.DeleteHistoryUrl;
        Map<String, String> params = new HashMap<String, String>();//创建Map 集合
        params.put("id", id);
        okHttpHelper.post(url, params, new BaseCallback<OrderCancleBean>() {

            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, OrderCancleBean data) {
                if (data.getCode().equals("1")) {
                    // a negative position deletes the whole history
                    if (position >= 0) {
                        // Removal is by object, not by index, using the item captured above.
                        mSearchHistoryList.remove(item);
                    } else {
                        mSearchHistoryList.clear();
                    }
                    // The adapter must already exist here, which holds only after a successful
                    // history load.
                    mSearchHistoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Forwards the delete-mode flag to the history adapter, which needs a prior successful history
     * load.
     */
    public void setIsInDelete(boolean b) {
        mSearchHistoryAdapter.setIsInDelete(b);
    }


    //获取热搜关键词

    public void getHotSeachKey() {
        String url = MyHttp.SearchHotUrl;
        HashMap<String, String> map = new HashMap<>();
        okHttpHelper.post(url, map, new BaseCallback<HotBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, HotBean data) {
                if (data.getCode().equals("1") && null != data.getData()) {
                    // Unlike the other lists, the hot keyword list is replaced by the response's
                    // own list reference instead of being copied into an existing list.
                    mSearchHotList = data.getData();
                    iSearchSchool.showSearchHot(mSearchHotList);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });


    }
}
