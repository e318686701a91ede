/*
 * Handles a paged pull-to-refresh list for a fragment. Pull-down reloads page 1, and pull-up asks
 * the presenter for the page after its current one. getDataSuccess replaces or extends mDataList
 * according to the option passed back, then calls the subclass's refreshAdapter. The page counter
 * lives in the presenter and is set only from getDataSuccess here. A page with fewer items than
 * the presenter's maximum page size marks the list as exhausted.
 */
package com.ixvera.hanchengeducation.base.fragment;

import android.os.Bundle;

import com.ixvera.hanchengeducation.base.contract.RefreshContract;
import com.ixvera.hanchengeducation.base.presenter.RefreshPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 带刷新Fragment的基础类
 */
public abstract class RefreshFragment<D, P extends RefreshPresenter> extends MultiStateFragment<P> implements RefreshContract.View {

    /**
     * Items shown by the subclass's adapter; replaced on first load and refresh, appended to on
     * load-more.
     */
    public List<D> mDataList = new ArrayList<>();

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void refreshAdapter();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wired in onActivityCreated, so getRefreshLayout() must return the fragment's inflated
        // layout by this point.
        initRefreshLayout();
    }

    protected void initRefreshLayout() {
        getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getDataList(1, RefreshPresenter.OPTION_REFRESH);
            }
        });
        getRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // nowPage + 1 targets the next unseen page, e.g. after pages 1 and 2 it asks for
                // 3; a failed or empty reply leaves nowPage unchanged.
                presenter.getDataList(presenter.getNowPage() + 1, RefreshPresenter.OPTION_LOADING_MORE);
            }
        });
    }

    @Override
    public void getDataSuccess(List data, int option) {
        switch (option) {
            case RefreshPresenter.OPTION_FIRST_LOADING:
                mDataList.clear();
                if (data != null && data.size() > 0) {
                    mDataList.addAll(data);
                    showContent();

                    presenter.setNowPage(1);
                    // Example: maximum page size 20 and 20 items keeps load-more on, while 15
                    // items turn it off.
                    if (data.size() < presenter.getMaxPageSize()) {
                        //数量不够分页的最大数，表示没有更多数据
                        getRefreshLayout().setNoMoreData(true);
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    showEmpty();
                    presenter.setNowPage(0);
                }
                refreshAdapter();
                break;

            case RefreshPresenter.OPTION_REFRESH:
                mDataList.clear();
                // Stops the refresh header before the result is applied, so it also closes when
                // the list is empty.
                getRefreshLayout().finishRefresh();
                if (data != null && data.size() > 0) {
                    mDataList.addAll(data);
                    showContent();
                    presenter.setNowPage(1);
                    if (data.size() > 0 && data.size() < presenter.getMaxPageSize()) {
                        //数量不够分页的最大数，表示没有更多数据
                        getRefreshLayout().setNoMoreData(true);
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    // Resetting to 0 means a later load-more requests page 1.
                    presenter.setNowPage(0);
                    showEmpty();
                }
                refreshAdapter();
                break;

            case RefreshPresenter.OPTION_LOADING_MORE:
                getRefreshLayout().finishLoadMore();
                if (data != null && data.size() > 0) {
                    // The page number only moves forward once the requested page has actually
                    // returned items.
                    presenter.setNowPage(presenter.getNowPage() + 1);
                    mDataList.addAll(data);
                    if (data.size() > 0 && data.size() < presenter.getMaxPageSize()) {
                        //数量不够分页的最大数，表示没有更多数据
                        getRefreshLayout().setNoMoreData(true);
                    } else {
                        getRefreshLayout().setNoMoreData(false);
                    }
                } else {
                    getRefreshLayout().setNoMoreData(true);
                }
                refreshAdapter();
                break;
        }
    }
}
