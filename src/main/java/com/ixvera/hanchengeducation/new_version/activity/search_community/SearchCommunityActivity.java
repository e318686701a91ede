/*
 * Search-community screen built on BaseActivity's hooks. It creates its presenter with itself as
 * the view, then asks the presenter to load search history. The layout comes from
 * activity_search_community. It supplies no loading target or title view, and it does nothing when
 * the network connects or disconnects.
 */
package com.ixvera.hanchengeducation.new_version.activity.search_community;

import android.view.View;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

public class SearchCommunityActivity extends BaseActivity  implements ISearchCommunity {

    private SearchCommunityPresenter presenter;
    @Override
    public void initPresenter() {
        presenter = new SearchCommunityPresenter(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The presenter is assigned only in initPresenter, so that hook must run before this one.
        presenter.getSearchHistory();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_community;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
