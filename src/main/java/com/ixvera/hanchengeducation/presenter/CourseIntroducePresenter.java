/*
 * Presenter for the course introduction screen with no methods of its own; everything it does is
 * inherited from MultiStatePresenter.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.contract.CourseIntroduceContract;

public class CourseIntroducePresenter extends MultiStatePresenter<CourseIntroduceContract.View> implements CourseIntroduceContract.Presenter {
    public CourseIntroducePresenter(BaseActivity context) {
        super(context);
    }
}
