/*
 * Holds the paging state for subclasses: a page size that defaults to 20 and a current page that
 * starts at 0, both read and written through the contract's getters and setters. It also defines
 * option codes 1, 2 and 3 for first load, refresh and load more.
 */
package com.ixvera.hanchengeducation.base.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.contract.RefreshContract;

/**
 * 刷新Presenter的基础类
 */
public abstract class RefreshPresenter<V extends RefreshContract.View> extends MultiStatePresenter<V> implements RefreshContract.Presenter<V> {
    //第一次加载
    public static final int OPTION_FIRST_LOADING = 1;
    //刷新
    public static final int OPTION_REFRESH = 2;
    //加载更多
    public static final int OPTION_LOADING_MORE = 3;
    //每页默认显示数量
    private int maxPageSize = 20;
    //当前页数
    private int nowPage = 0;

    public RefreshPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public int getNowPage() {
        return nowPage;
    }

    @Override
    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    @Override
    public void setMaxPageSize(int maxPageSize) {
        // Stores any value as given, including zero or a negative number.
        this.maxPageSize = maxPageSize;
    }

    @Override
    public int getMaxPageSize() {
        return maxPageSize;
    }

}
