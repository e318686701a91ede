/*
 * Fetches one page of wrong-question records for a type and gives that page's entries to the view.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.WrongTopicListBean;
import com.ixvera.hanchengeducation.contract.WrongTopicListContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class WrongTopicListPresenter extends MVPPresenter<WrongTopicListContract.View> implements WrongTopicListContract.Presenter {
    public WrongTopicListPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getWrongList(String type_id, int limit, int page) {
        // type_id, limit and page go to the repository unchanged, so the caller chooses the page
        // number and page size.
        repository.getWrongList(type_id, limit, page)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().<ResponseBean<WrongTopicListBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<WrongTopicListBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WrongTopicListBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<WrongTopicListBean> value) {
                        // The response data is itself a page bean; only its inner getData list
                        // reaches the view, and any other fields on that bean are not passed on.
                        view.getWrongListSuccess(value.getData().getData());
                    }
                });
    }
}
