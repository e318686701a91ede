/*
 * Connects the teacher introduction view contract to MVPPresenter without issuing any requests;
 * the constructor only passes the activity to the base class.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.contract.TeacherIntroduceContract;

public class TeacherIntroducePresenter extends MVPPresenter<TeacherIntroduceContract.View> implements TeacherIntroduceContract.Presenter {
    public TeacherIntroducePresenter(BaseActivity context) {
        super(context);
    }
}
