/*
 * Presenter for the course arrangement screen with no methods of its own; everything it does is
 * inherited from MultiStatePresenter.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.contract.CourseArrangeContract;

public class CourseArrangePresenter extends MultiStatePresenter<CourseArrangeContract.View> implements CourseArrangeContract.Presenter {
    public CourseArrangePresenter(BaseActivity context) {
        super(context);
    }
}
