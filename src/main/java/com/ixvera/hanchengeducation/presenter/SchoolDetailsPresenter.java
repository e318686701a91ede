/*
 * Loads school details into a multi-state view and checks sign-up status for a course at that
 * school. Unlike the other school presenters, isSign records a positive result in the public
 * hasSign flag. As a result, isHasSign returns true once any status 0 has been seen during this
 * presenter's life.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.SchoolDetails;
import com.ixvera.hanchengeducation.contract.SchoolDetailsContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SchoolDetailsPresenter extends MultiStatePresenter<SchoolDetailsContract.View> implements SchoolDetailsContract.Presenter {
    /**
     * Starts false and is set true only by a status 0 response; no path in this class sets it back
     * to false.
     */
    public boolean hasSign=false;

    public SchoolDetailsPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getData(String id) {
        repository.getSchoolDetail(id).flatMap(new RxBaseFunc<SchoolDetails>()).compose(getLifecycleProvider().<ResponseBean<SchoolDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<SchoolDetails>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SchoolDetails>>() {
                    @Override
                    protected void success(ResponseBean<SchoolDetails> value) {
                        // The content state is shown before the details are filled. With no error
                        // override, failures are not routed to the view.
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
                        // Status 0 marks the user as signed and reports true. Status 1 reports
                        // false without touching the flag, and any other value does nothing.
                        if (value.getData() == 0){
                            hasSign=true;
                            view.checkResult(true);
                        }else if(value.getData() == 1){
                            view.checkResult(false);

                        }

                    }
                });
    }
    public boolean isHasSign() {
        return hasSign;
    }
}
