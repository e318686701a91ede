/*
 * Loads agreement text for the registration agreement view and gives only its content string to
 * the view. The no-argument getArgument delegates with type 1, and both paths show the content
 * state before and after the request.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.Argument;
import com.ixvera.hanchengeducation.contract.RegisterArgumentContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class RegisterArgumentPresenter extends MultiStatePresenter<RegisterArgumentContract.View> implements RegisterArgumentContract.Presenter{
    public RegisterArgumentPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getArgument() {
        // Type 1 is the default agreement type used when the caller passes none.
        getArgument(1);
    }

    @Override
    public void getArgument(int type) {
        // The view is switched to content before the request starts. This observer has no error
        // override, so a failed request is not reported to the view.
        view.showContent();
        repository.getUserAgreement(type).flatMap(new RxBaseFunc<Argument>()).compose(getLifecycleProvider().<ResponseBean<Argument>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Argument>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Argument>>(){

                    @Override
                    protected void success(ResponseBean<Argument> value) {
                        view.showContent();
                        // Only the content field of the returned Argument is passed on, not the
                        // whole object.
                        view.fillData(value.getData().getContent());
                    }
                });

    }

}
