/*
 * Loads the course category list for a given resource and fills the view, switching it to its
 * content state first.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.CourseCateList;
import com.ixvera.hanchengeducation.contract.CourseFragmentContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class CourseFragmentPresenter extends MultiStatePresenter<CourseFragmentContract.View> implements CourseFragmentContract.Presenter {
    public CourseFragmentPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String resource) {
        // resource is passed straight to getCourseCateList. Unlike CirclePresenter, there is no
        // error override here, so a failure is handled only by RxBaseObserver.
        repository.getCourseCateList(resource)
                .flatMap(new RxBaseFunc<ResponseBean<CourseCateList>>())
                .compose(getLifecycleProvider().<CourseCateList>bindToLifecycle())
                .compose(RxSchedulersHelper.<CourseCateList>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<CourseCateList>>() {
                    @Override
                    protected void success(ResponseBean<CourseCateList> value) {
                        view.showContent();
                        view.fillData(value.getData());
                    }
                });
    }
}
