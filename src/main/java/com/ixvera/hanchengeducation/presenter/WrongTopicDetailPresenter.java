/*
 * Loads one wrong-question record by its id for display and deletes it on request. Both methods
 * send the id to the repository and pass the response through RxBaseFunc. They tie the
 * subscription to the screen lifecycle and report success to the view through
 * RxProgressDialogObserver. The two calls are independent and share no state in this class.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;
import com.ixvera.hanchengeducation.contract.WrongTopicDetailContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class WrongTopicDetailPresenter extends MVPPresenter<WrongTopicDetailContract.View> implements WrongTopicDetailContract.Presenter {
    public WrongTopicDetailPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getWrongTopicDetail(String bad_id) {
        // bad_id is sent unchanged, and the view receives only the data payload of the response.
        repository.getWrongTopicDetail(bad_id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<WrongTopicDetailBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<WrongTopicDetailBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WrongTopicDetailBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<WrongTopicDetailBean> value) {
                        view.getWrongTopicDetailSuccess(value.getData());
                    }
                });
    }

    @Override
    public void delWrong(String bad_id) {
        // The delete response body is typed as Object and ignored; reaching success is the only
        // signal, passed on through delWrongSucc, that the record was removed.
        repository.delWrong(bad_id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        view.delWrongSucc();
                    }
                });
    }
}
