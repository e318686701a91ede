/*
 * Sends a feedback message with the user's nickname, mobile and email, and tells the view once the
 * request succeeds.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.contract.FeedbackContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class FeedbackPresenter extends MVPPresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    public FeedbackPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void submit(String nickname, String mobile, String email, String message) {
        // The four values go to addSuggestions in the same order, and no input is checked here. A
        // progress dialog covers the request, and submitSuccess takes no data from the response.
        repository
                .addSuggestions(nickname, mobile, email, message)
                .flatMap(new RxBaseFunc<ResponseBean<Object>>())
                .compose(getLifecycleProvider().<Object>bindToLifecycle())
                .compose(RxSchedulersHelper.<Object>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.submitSuccess();
                    }
                });
    }
}
