/*
 * Loads the video list of a school course and checks the user's sign-up status for that course.
 * getData chooses between the empty and content states from the response, and isSign turns a
 * numeric status into a boolean for checkResult. The public hasSign flag starts false and is only
 * read back by isHasSign, since neither request updates it.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.SchoolVideo;
import com.ixvera.hanchengeducation.contract.SchoolCourseVideoListContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class SchoolCourseVideoListPresenter extends MultiStatePresenter<SchoolCourseVideoListContract.View> implements SchoolCourseVideoListContract.Presenter{
    public boolean hasSign=false;
    public SchoolCourseVideoListPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getData(int id) {
        repository.getSchoolCourse(id).flatMap(new RxBaseFunc<List<SchoolVideo>>()).compose(getLifecycleProvider().<ResponseBean<List<SchoolVideo>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<SchoolVideo>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<SchoolVideo>>>() {
                    @Override
                    protected void success(ResponseBean<List<SchoolVideo>> value) {
                        // Only a null list counts as empty here; an empty list still goes to
                        // showContent and fillData.
                        if (value.getData() == null) {
                            view.showEmpty();
                            return;
                        }
                        // The view switches to its content state before the list is filled.
                        view.showContent();

                        view.fillData(value.getData());
                    }
                });
    }

    @Override
    public void isSign(String courseId, String schoolId) {
        // Same status check as the other school presenters, run through a progress-dialog
        // observer.
        repository.isSign(courseId,schoolId).flatMap(new RxBaseFunc<Integer>())
                .compose(getLifecycleProvider().<ResponseBean<Integer>>bindToLifecycle()).compose(RxSchedulersHelper.<ResponseBean<Integer>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Integer>>(context,true) {
                    @Override
                    protected void success(ResponseBean<Integer> value) {
                        // Status 0 reports true and status 1 reports false; any other value
                        // produces no view callback.
                        if (value.getData() == 0)
                        view.checkResult(true);
                        if (value.getData() == 1)
                            view.checkResult(false);

                    }
                });
    }
    public boolean isHasSign() {
        return hasSign;
    }
}
