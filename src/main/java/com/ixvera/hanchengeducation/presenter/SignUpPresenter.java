/*
 * Sends a course sign-up with course, school, name and phone through the repository's schoolSign
 * request and tells the view when it succeeds. The request is bound to the activity lifecycle and
 * observed by an RxProgressDialogObserver built with the context and true.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.contract.SignUpContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class SignUpPresenter extends MVPPresenter<SignUpContract.View> implements SignUpContract.Presenter {

    public SignUpPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void signUp(String courseId, String schoolId, String name, String phone) {
        repository.schoolSign(courseId, schoolId, name, phone)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    // The response data is ignored; any successful response triggers
                    // signUpSuccess, and failures are left to RxProgressDialogObserver.
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.signUpSuccess();
                    }
                });
    }
}
