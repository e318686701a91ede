/*
 * Loads the user's work as a list of TaskTime entries and sets the page state from the result. A
 * null or empty list shows the empty state, a non-empty list shows content and is handed to the
 * view, and a failed request shows the error state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.TaskTime;
import com.ixvera.hanchengeducation.contract.MyTaskContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyTaskPresenter extends MultiStatePresenter<MyTaskContract.View> implements MyTaskContract.Presenter{
    public MyTaskPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // myWork takes no arguments, so every call repeats the same request.
        repository.myWork()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<TaskTime>>>() {
                    @Override
                    protected void success(ResponseBean<List<TaskTime>> myTaskResponseBeanData) {
                        // This is the same test as the class and school presenters, written the
                        // other way round. A null list or [] shows empty, and one entry shows
                        // content with a list of one.
                        if (myTaskResponseBeanData.getData() == null || myTaskResponseBeanData.getData().size() == 0){
                            view.showEmpty();
                        }else {
                            view.showContent();
                            view.fillData(myTaskResponseBeanData.getData());
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // The inherited error handling runs before the view switches to its error
                        // state.
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }
}
