/*
 * Loads the circle category data for a screen with several states. On success it switches the view
 * to its content state, and on failure to its error state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.Cate;
import com.ixvera.hanchengeducation.contract.CircleContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class CirclePresenter extends MultiStatePresenter<CircleContract.View> implements CircleContract.Presenter {
    public CirclePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // No progress dialog is used here. On success showContent is called before fillData, so
        // the content layout is visible when the data arrives.
        repository.getCircleCateList()
                .flatMap(new RxBaseFunc<ResponseBean<Cate>>())
                .compose(getLifecycleProvider().<Cate>bindToLifecycle())
                .compose(RxSchedulersHelper.<Cate>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Cate>>() {
                    @Override
                    protected void success(ResponseBean<Cate> value) {
                        view.showContent();
                        view.fillData(value.getData());
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        // The base observer's handling runs first, then the view switches to its
                        // error state.
                        view.showError();
                    }
                });
    }
}
