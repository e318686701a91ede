/*
 * Fragment counterpart of the multi-state activity: each view callback forwards to the
 * LoadingLayout returned by the subclass.
 */
package com.ixvera.hanchengeducation.base.fragment;

import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;

import ezy.ui.layout.LoadingLayout;

public abstract class MultiStateFragment<P extends MultiStatePresenter> extends MVPFragment<P> implements MultiStateContract.View {

    public abstract LoadingLayout getMultiplesStatusView();

    @Override
    public void showContent() {
        getMultiplesStatusView().showContent();
    }

    @Override
    public void showLoading() {
        getMultiplesStatusView().showLoading();
    }

    @Override
    public void showEmpty() {
        getMultiplesStatusView().showEmpty();
    }

    @Override
    public void showError() {
        // No error text or image is set and no null check is made, so the subclass must return a
        // layout before any state method is called.
        getMultiplesStatusView().showError();
    }
}
