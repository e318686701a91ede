/*
 * Fetches the week's course schedule and gives it to the view, which switches to its error state
 * when the request fails. The list is handed over as received, and this presenter makes no
 * empty-state or content-state decision.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.Week;
import com.ixvera.hanchengeducation.contract.MyCourseContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyCoursePresenter extends MultiStatePresenter<MyCourseContract.View> implements MyCourseContract.Presenter{


    public MyCoursePresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getData() {
        // weekCourse takes no arguments, so every call issues the same request.
        repository.weekCourse()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<Week>>>() {
                    @Override
                    protected void success(ResponseBean<List<Week>> weeks) {
                        view.fillData(weeks.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The inherited error handling runs first and showError second, so one
                        // failure triggers both.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }


}
