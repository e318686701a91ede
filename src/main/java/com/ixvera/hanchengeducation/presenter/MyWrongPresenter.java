/*
 * Loads the wrong-topic data and the exam bank lists for its view through the inherited
 * repository, each as one RxJava chain. In each chain the response passes through RxBaseFunc and
 * is bound to the lifecycle provider, so it stops with the screen. It then goes through the
 * RxSchedulersHelper transformer and ends in an observer that calls back into the view. getData
 * drives the multi-state view into its content or error state, while getBankList only hands a list
 * over and leaves the view state alone.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.ixvera.hanchengeducation.bean.WrongTopicBean;
import com.ixvera.hanchengeducation.contract.MyWrongContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyWrongPresenter extends MultiStatePresenter<MyWrongContract.View> implements MyWrongContract.Presenter {
    public MyWrongPresenter(BaseActivity context) {
        super(context);
    }



    @Override
    public void getData() {
        repository.getWrongTopic().flatMap(new RxBaseFunc<WrongTopicBean>()).compose(getLifecycleProvider().<ResponseBean<WrongTopicBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<WrongTopicBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<WrongTopicBean>>(context,false) {
                    @Override
                    protected void success(ResponseBean<WrongTopicBean> value) {
                        // fillData runs before showContent, so the content is populated by the
                        // time it is shown.
                        view.fillData(value.getData());
                        view.showContent();
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // super.error runs first so the base observer's own failure handling still
                        // happens before the view switches to its error state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getBankList(String type){
        repository.getExamBank(type).flatMap(new RxBaseFunc<List<ExamBankBean>>()).compose(getLifecycleProvider().<ResponseBean<List<ExamBankBean>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<ExamBankBean>>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<List<ExamBankBean>>>(context,false) {
                    @Override
                    protected void success(ResponseBean<List<ExamBankBean>> value) {

                        // A null response is dropped silently. A non-null response's data is
                        // passed on even if it is null. Failures reach only the base error
                        // handling, because error is not overridden here.
                        if(value==null) return;
                        view.bankList(value.getData());
                    }
                });
    }
}
