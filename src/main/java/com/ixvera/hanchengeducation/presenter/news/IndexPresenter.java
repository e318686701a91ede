/*
 * Loads the home page data and its banner list from the repository and hands each result to the
 * view. Both methods build the same RxJava chain: unwrap the response with RxBaseFunc, bind the
 * subscription to the lifecycle provider, apply RxSchedulersHelper.toMain, then subscribe with an
 * RxBaseObserver. A failed page load puts the view into its error state, while a failed banner
 * load is only logged.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.IndexPage;
import com.ixvera.hanchengeducation.contract.news.IndexContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class IndexPresenter extends MultiStatePresenter<IndexContract.View> implements IndexContract.Presenter {
    public IndexPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData() {
        // The response is unwrapped before the lifecycle binding, so the binding also covers the
        // unwrapped stream. The scheduler transformer comes last, which sets the thread for the
        // observer callbacks.
        repository.getIndex()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<IndexPage>>() {
                            @Override
                            protected void success(ResponseBean<IndexPage> value) {
                                Log.e("filldata", "成功");
                                // Any exception thrown while the view shows or fills the data is
                                // printed here. It does not reach error(), so the view is not
                                // switched to the error state.
                                try {
                                    view.showContent();
                                    view.fillData(value.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // The base observer's handling runs first. The view is then
                                // switched to its error state, which is the failure path for the
                                // whole page.
                                super.error(code, errorMsg);
                                Log.e("filldata", "errorMsg=" + errorMsg);
                                view.showError();
                            }
                        }
                );
    }

    @Override
    public void getBanner(int type) {
        // This is the same chain as getData, with the banner type passed straight to the
        // repository.
        repository.getBanner(type)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<List<BannerListBean>>>() {
                            @Override
                            protected void success(ResponseBean<List<BannerListBean>> value) {
                                Log.e("filldata", "成功");
                                try {
                                    view.showContent();
                                    view.fillBannerData(value.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            // Unlike getData, a banner failure leaves the view state unchanged and
                            // only logs the message.
                            @Override
                            protected void error(int code, String errorMsg) {
                                super.error(code, errorMsg);
                                Log.e("filldata", "errorMsg=" + errorMsg);
                            }
                        }
                );
    }
}
