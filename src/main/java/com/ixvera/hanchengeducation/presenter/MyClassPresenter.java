/*
 * Loads the classes for one school and sets the page to either its content or its empty state.
 * schoolId is passed straight to the repository, and the returned list decides the state inside
 * the success callback.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.MyClassList;
import com.ixvera.hanchengeducation.contract.MyClassContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class MyClassPresenter extends MultiStatePresenter<MyClassContract.View> implements MyClassContract.Presenter {
    public MyClassPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(int schoolId) {
        // The request is flat-mapped through RxBaseFunc, bound to the activity lifecycle and
        // passed through the scheduler transformer before anything subscribes.
        repository.getMyClass(schoolId)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<MyClassList>>>() {
                    @Override
                    protected void success(ResponseBean<List<MyClassList>> myClassListResponseBeanData) {
                        // Null and zero-size lists both count as empty. For example, a response
                        // carrying [] shows the empty state and fillData is never called, while
                        // one with a single class shows content and fills a list of one.
                        if (myClassListResponseBeanData.getData() != null && myClassListResponseBeanData.getData().size() != 0){
                            // The page switches to its content state before the list is filled.
                            view.showContent();
                            view.fillData(myClassListResponseBeanData.getData());
                        }else {
                            view.showEmpty();
                        }
                    }
                });
    }
}
