/*
 * Loads course details for a school course screen and checks whether the user has signed up for
 * that course. getData fills the view and switches it to content. isSign asks the repository with
 * the course and school ids and reports a boolean through checkResult. The public hasSignUp flag
 * starts false and is read through isHasSignUp, and nothing in this class changes it.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.CourseDetails;
import com.ixvera.hanchengeducation.contract.SchoolCourseDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SchoolCourseDetailsPresenter extends MultiStatePresenter<SchoolCourseDetailsContract.View> implements SchoolCourseDetailsContract.Presenter {
    public boolean hasSignUp=false;
    public SchoolCourseDetailsPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getData(String id) {
        // Uses a plain RxBaseObserver, so no progress dialog is tied to this request and failures
        // go only to the base error handling.
        repository.getCourseInfo(id).flatMap(new RxBaseFunc<CourseDetails>()).compose(getLifecycleProvider().<ResponseBean<CourseDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<CourseDetails>>toMain()).subscribe(new RxBaseObserver<ResponseBean<CourseDetails>>() {
            @Override
            protected void success(ResponseBean<CourseDetails> value) {
                view.showContent();
                view.fillData(value.getData());
            }
        });
    }

    @Override
    public void isSign(String courseId, String schoolId) {
        repository.isSign(courseId,schoolId).flatMap(new RxBaseFunc<Integer>())
                .compose(getLifecycleProvider().<ResponseBean<Integer>>bindToLifecycle()).compose(RxSchedulersHelper.<ResponseBean<Integer>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Integer>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Integer> value) {
                        // The returned value is read as a status: 0 reports true and 1 reports
                        // false to checkResult, and any other value produces no callback.
                        if (value.getData() == 0)
                            view.checkResult(true);
                        if (value.getData() == 1)
                            view.checkResult(false);

                    }
                });
    }
    /**
     * Returns the public field as it stands, since isSign does not update it.
     */
    public boolean isHasSignUp() {
        return hasSignUp;
    }
}
