/*
 * Creates the presenter in onCreate and attaches this fragment as its view, then detaches it in
 * onDestroy. Because onCreate runs before onCreateView, the presenter already exists when initView
 * and loadingData run. A null presenter is allowed and is skipped in both places.
 */
package com.ixvera.hanchengeducation.base.fragment;

import android.os.Bundle;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

/**
 * MVP模式的基础Fragment
 */
public abstract class MVPFragment<T extends MVPContract.Presenter> extends BaseFragment implements MVPContract.View {

    public T presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract T initPresenter();
}
