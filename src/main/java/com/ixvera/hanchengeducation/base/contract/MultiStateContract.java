/*
 * Extends the base contract with a view that switches among content, loading, empty and error
 * displays. The presenter adds no methods.
 */
package com.ixvera.hanchengeducation.base.contract;

/**
 * 更改不同状态显示的类
 */
public interface MultiStateContract {
    interface View extends MVPContract.View {
        void showContent();

        void showLoading();

        void showEmpty();

        void showError();
    }

    interface Presenter<V extends View> extends MVPContract.Presenter<V> {

    }
}
