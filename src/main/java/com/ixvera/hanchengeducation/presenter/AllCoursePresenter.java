/*
 * Loads the course category list for a multi-state view. getCourseList fetches from the
 * repository, passes the response through RxBaseFunc, ties the subscription to the screen
 * lifecycle and delivers it on the main thread. On success the view switches to its content state
 * and is filled with the list; on failure it switches to its error state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.comment.CourseInfos;
import com.ixvera.hanchengeducation.contract.AllCourseContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

/**
 * 所有 课程 分类 presenter
 */
public class AllCoursePresenter extends MultiStatePresenter<AllCourseContract.View> implements AllCourseContract.Presenter {

    public AllCoursePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getCourseList() {
        repository.getCourseCateList()
                .flatMap(new RxBaseFunc<ResponseBean<List<CourseInfos>>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<CourseInfos>>>() {
                    @Override
                    protected void success(ResponseBean<List<CourseInfos>> value) {
                        // showContent comes before fillData, so the content state is active when
                        // the list is handed over.
                        view.showContent();
                        view.fillData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs first, keeping the base observer's error handling,
                        // before the view switches to its error state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }
}
