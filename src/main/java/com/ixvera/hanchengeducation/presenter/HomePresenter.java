/*
 * Loads the home screen data in one request and switches the view between content and error
 * states. On success the view is switched to content first and then filled with the returned home
 * page object. On failure the base error handling runs before the view shows its error state.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.HomePage;
import com.ixvera.hanchengeducation.contract.HomeContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class HomePresenter extends MultiStatePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        repository.getMainList()
                .flatMap(new RxBaseFunc<ResponseBean<HomePage>>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<HomePage>>() {
                    @Override
                    protected void success(ResponseBean<HomePage> bean) {
                        // The content state is shown before fillData, so the filled views are
                        // already visible when they receive data.
                        view.showContent();
                        view.fillData(bean.getData());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // The inherited handling runs first, then the view switches to its error
                        // state so it does not stay in loading.
                        super.error(code, msg);
                        view.showError();
                    }
                });
    }
}
