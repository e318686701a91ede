/*
 * Loads a single web-content record from the repository and hands its data part to the view,
 * logging success and failure under the same tag.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.news.WebBeans;
import com.ixvera.hanchengeducation.contract.news.WebContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class WebPresenter extends MVPPresenter<WebContract.View> implements WebContract.Presenter {

    public WebPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // The request passes through RxBaseFunc, is tied to the lifecycle provider and goes
        // through RxSchedulersHelper.toMain before the observer subscribes.
        repository.getWeb()
                .flatMap(new RxBaseFunc<WebBeans>())
                .compose(getLifecycleProvider().<ResponseBean<WebBeans>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<WebBeans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<WebBeans>>() {
                    @Override
                    protected void success(ResponseBean<WebBeans> response) {
                        Log.e("filldata","成功");
                        // Exceptions thrown while the view fills itself are caught and printed, so
                        // they never reach the observer's error path.
                        try {
                            view.fillData(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Base error handling runs first, then the message is logged; unlike the
                        // detail and list presenters, the view is not told of the failure.
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                    }
                });
    }

}
