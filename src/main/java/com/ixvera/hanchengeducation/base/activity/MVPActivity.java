/*
 * Base screen that creates its presenter in onCreate and binds itself as that presenter's view,
 * then unbinds it in onDestroy so the presenter drops its reference to the screen.
 */
package com.ixvera.hanchengeducation.base.activity;

import android.os.Bundle;

import com.ixvera.hanchengeducation.base.contract.MVPContract;

/**
 * MVP模式的基础Activity
 */
public abstract class MVPActivity<T extends MVPContract.Presenter> extends BaseActivity implements MVPContract.View {

    public T presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * May return null, in which case no attach or detach happens.
     */
    protected abstract T initPresenter();
}
