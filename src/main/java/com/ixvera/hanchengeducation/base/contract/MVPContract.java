/*
 * Defines a marker view type and a presenter that is bound to a view with attachView and unbound
 * with detachView.
 */
package com.ixvera.hanchengeducation.base.contract;

/**
 * 用于MVP模式
 */
public interface MVPContract {
    interface View {
    }

    interface Presenter<T extends View> {
        /**
         * 关联View层
         */
        void attachView(T view);

        /**
         * 取消关联View层
         */
        void detachView();
    }
}
