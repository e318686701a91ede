/*
 * Drives a multi-state detail screen for one item: loading its content, liking it and following by
 * id. Each of the three requests runs from a repository call through RxBaseFunc, lifecycle binding
 * and toMain to an RxBaseObserver. That observer's success switches the view to content and passes
 * the data to a matching fill method. Every failure calls the base handler, logs the message and
 * puts the whole view into its error state.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.ZiXunDetailContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;

public class ZiXunDetailPresenter extends MultiStatePresenter<ZiXunDetailContract.View> implements ZiXunDetailContract.Presenter {

    public ZiXunDetailPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String category_id) {
        // category_id is passed straight to the info request, and a failure shows the error state
        // in place of any content.
        repository.getZixunInfo(category_id)
                .flatMap(new RxBaseFunc<ZixunBeans>())
                .compose(getLifecycleProvider().<ResponseBean<ZixunBeans>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ZixunBeans>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ZixunBeans>>() {
                    @Override
                    protected void success(ResponseBean<ZixunBeans> response) {
                        Log.e("filldata","成功");
                        // showContent runs before fillData, so the content state is shown even if
                        // filling then throws; such an exception is only printed.
                        try {
                            view.showContent();
                            view.fillData(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                         view.showError();
                    }
                });
    }

    @Override
    public void dianZan(String category_id) {
        repository.DianZanZixun(category_id)
                .flatMap(new RxBaseFunc<Object>())
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> response) {
                        Log.e("filldata","成功");
                        try {
                            // The server's message from the like reply is shown as a toast before
                            // the view updates, whatever the data part holds.
                            UIUtils.showToast(response.getMsg());
                            view.showContent();
                            view.fillDataZan(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // A failed like puts the whole view into its error state, even when the
                        // detail has already loaded.
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void follow(String id) {
        // The second argument is always 1 here, so every call from this presenter sends the same
        // value alongside the id.
        repository.follow(id ,1)
                .flatMap(new RxBaseFunc<Object>())
                .compose(getLifecycleProvider().<ResponseBean<Object>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<Object>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> response) {
                        Log.e("filldata","成功");
                        try {
                            view.showContent();
                            // fillDataFollow receives the reply's data part as an untyped Object,
                            // and any exception it throws is caught below and only printed.
                            view.fillDataFollow(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata","errorMsg="+errorMsg);
                        view.showError();
                    }
                });
    }
}
