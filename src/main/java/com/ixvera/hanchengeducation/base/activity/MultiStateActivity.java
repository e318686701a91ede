/*
 * Maps the four multi-state view callbacks onto the LoadingLayout that the subclass supplies.
 * Presenters can therefore switch the screen between content, loading, empty and error displays
 * without knowing about the layout.
 */
package com.ixvera.hanchengeducation.base.activity;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.contract.MultiStateContract;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 多种状态Activity基础类
 */
public abstract class MultiStateActivity<P extends MultiStatePresenter> extends MVPActivity<P> implements MultiStateContract.View {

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
        // showError does nothing while the subclass returns no layout, but the other three methods
        // call it directly.
        if (getMultiplesStatusView() != null) {
            // When UIUtils.isNet is set, the error page shows the kong2 image with empty text.
            // Otherwise it shows the text 加载错误 with image id 0.
            if (UIUtils.isNet) {
                getMultiplesStatusView().setErrorText("");
                getMultiplesStatusView().setErrorImage(R.drawable.kong2);
                getMultiplesStatusView().showError();
            } else {
                getMultiplesStatusView().setErrorText("加载错误");
                getMultiplesStatusView().setErrorImage(0);
                getMultiplesStatusView().showError();
            }
        }
    }

}
