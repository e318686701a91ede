/*
 * Drives a messages screen: one call fetches the unread-message summary and hands it to the view,
 * and the other marks messages as read and tells the view to clear. Both build the same Rx chain
 * on the inherited repository, bound to the host activity's lifecycle. The view is touched only
 * from their success callbacks.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.UnreadMsg;
import com.ixvera.hanchengeducation.contract.MsgContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class MsgPresenter extends MVPPresenter<MsgContract.View> implements MsgContract.Presenter{


    public MsgPresenter(BaseActivity context) {
        super(context);
    }


    @Override
    public void getUnreadMsg() {
        // The chain is composed with bindToLifecycle, so the subscription is tied to the
        // activity's lifecycle and does not outlive it.
        repository.unreadMsgNum()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<UnreadMsg>>() {
                    @Override
                    protected void success(ResponseBean<UnreadMsg> unreadMsgResponseBeanData) {
                        // The view gets the UnreadMsg payload taken out of the response wrapper,
                        // not the wrapper itself.
                        view.fillData(unreadMsgResponseBeanData.getData());
                    }
                });
    }


    @Override
    public void allRead(String msgIds) {
        // msgIds goes to the repository as one string, unchanged, so its format is the caller's
        // responsibility.
        repository.allRead(msgIds)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> objectResponseBeanData) {
                        // Only success is overridden here, so clearData runs only after the server
                        // confirms the request and never after a failure.
                        view.clearData();
                    }
                });
    }
}
