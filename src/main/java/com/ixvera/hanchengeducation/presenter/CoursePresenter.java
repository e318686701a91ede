/*
 * Loads the top-level course classifications and passes the list to the view, without a progress
 * dialog.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.TopClassify;
import com.ixvera.hanchengeducation.contract.CourseContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class CoursePresenter extends MultiStatePresenter<CourseContract.View> implements CourseContract.Presenter {
    public CoursePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {

        repository.getClassify()
                .flatMap(new RxBaseFunc<ResponseBean<List<TopClassify>>>())
                .compose(getLifecycleProvider().<List<TopClassify>>bindToLifecycle())
                .compose(RxSchedulersHelper.<List<TopClassify>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<TopClassify>>>() {
                    @Override
                    protected void success(ResponseBean<List<TopClassify>> value) {
                        view.showContent();
                        view.fillData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // On failure the view still switches to content rather than an error
                        // state. super.error is not called, so the base observer's own error
                        // handling is skipped.
                        view.showContent();
                    }
                });
    }
}
