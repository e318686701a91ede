/*
 * Adds no behaviour of its own. It narrows the view type to multi-state views, so
 * MultiStateActivity and MultiStateFragment can take it as their presenter type.
 */
package com.ixvera.hanchengeducation.base.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.contract.MultiStateContract;

public abstract class MultiStatePresenter<V extends MultiStateContract.View> extends MVPPresenter<V> implements MultiStateContract.Presenter<V> {
    public MultiStatePresenter(BaseActivity context) {
        super(context);
    }
}
