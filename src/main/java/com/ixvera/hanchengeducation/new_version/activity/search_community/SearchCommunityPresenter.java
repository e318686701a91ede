/*
 * Presenter that fetches search history by posting an empty parameter map to
 * MyHttp.SearchHistoryUrl through the shared OkHttpHelper instance. When the reply has code "1"
 * and non-null data, it replaces the cached history list with that data. On the first such reply
 * it also builds the history adapter over that list. Failure and error callbacks are empty, so the
 * previous list is kept.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_community;

import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class SearchCommunityPresenter {

    private final ISearchCommunity iSearchCommunity;
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    /**
     * The adapter receives this same list instance, so later clears and refills change what the
     * adapter holds without building a new one.
     */
    private List<SearchHistoryBean.DataBean> mSearchHistoryList = new ArrayList<>();// 搜索历史数据源

    private SearchHistoryAdapter mSearchHistoryAdapter;// 搜索历史适配器

    public SearchCommunityPresenter(ISearchCommunity iSearchCommunity) {
        this.iSearchCommunity = iSearchCommunity;
    }



    /**
     * 获取搜索历史
     */
    public void getSearchHistory(){
        String url = MyHttp.SearchHistoryUrl;
        HashMap<String,String> map = new HashMap<>();
        okHttpHelper.post(url, map, new BaseCallback<SearchHistoryBean>() {
            @Override
            public void onRequestBefore(Request request) {
                // Request 之前。
            }

            @Override
            public void onFailure(Request request, IOException e) {
                // 网络错误或者抛出异常。
            }

            @Override
            public void onSuccess(Response response, SearchHistoryBean ob) {
                // Only code "1" with data counts as success; any other reply leaves both the list
                // and the adapter unchanged.
                if(ob.getCode().equals("1") && (ob.getData()!=null)){
                    mSearchHistoryList.clear();
                    mSearchHistoryList.addAll(ob.getData());

                    // The adapter is created once; on later fetches the list refilled above is the
                    // one it already holds.
                    if(mSearchHistoryAdapter==null){
                        mSearchHistoryAdapter = new SearchHistoryAdapter(mSearchHistoryList,false);
                    }
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // 请求错误。
            }
        });
    }
}
