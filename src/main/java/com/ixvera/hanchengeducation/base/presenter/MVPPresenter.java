/*
 * Base presenter that holds the bound view, the creating activity and an Api service built by the
 * RetrofitFactory instance for that activity. The view field is non-null only between attachView
 * and detachView, so work that finishes after the screen is destroyed has to check it before use.
 */
package com.ixvera.hanchengeducation.base.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.contract.MVPContract;
import com.ixvera.hanchengeducation.respository.api.Api;
import com.ixvera.hanchengeducation.respository.factory.RetrofitFactory;
import com.trello.rxlifecycle3.components.support.RxFragmentActivity;

/**
 * mvp模式Presenter的基础类
 */
public class MVPPresenter<T extends MVPContract.View> implements MVPContract.Presenter<T> {

    public T view;
    public BaseActivity context;
    public Api repository;

    public MVPPresenter(BaseActivity context) {
        this.context = context;
        this.repository = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Returns the activity as an RxFragmentActivity for lifecycle binding, or null when the
     * context is null or of another type.
     */
    public RxFragmentActivity getLifecycleProvider() {
        if (context != null && context instanceof RxFragmentActivity) {
            return (RxFragmentActivity) context;
        }
        return null;
    }
}
