/*
 * Loads a paged, keyword-filtered list for a category and the list of categories, switching a
 * multi-state view between content, empty and error. Both requests pass through RxBaseFunc, the
 * lifecycle binding and toMain before an RxBaseObserver. Both report failures by logging and
 * showing the error state.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.contract.news.ZiXunContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class ZiXunPresenter extends MultiStatePresenter<ZiXunContract.View> implements ZiXunContract.Presenter {

    public ZiXunPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getData(String category_id,String keyword, int page) {
        // page is captured for the success callback, where it decides whether an empty result
        // counts as an empty screen.
        repository.getZixunList(category_id,keyword,page)
                .flatMap(new RxBaseFunc<ZiXunPage>())
                .compose(getLifecycleProvider().<ResponseBean<ZiXunPage>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<ZiXunPage>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<ZiXunPage>>() {
                    @Override
                    protected void success(ResponseBean<ZiXunPage> response) {
                        Log.e("filldata","成功");
                        try {
                            // Only the first page can show the empty state: for page 1 a null
                            // page, a null list or zero items calls showEmpty. Page 2 with zero
                            // items goes to showContent and fillData, so an empty later page still
                            // reaches the view.
                            if(page == 1&&(response.getData() == null || response.getData().getData() == null || response.getData().getData().size() == 0)) {
                                view.showEmpty();
                            } else {
                                view.showContent();
                                view.fillData(response.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                             // Unlike the other success handlers in these presenters, an exception
                             // while filling here also switches the view to its error state.
                             view.showError();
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
    public void getClasses() {
        repository.getZixunClass()
                .flatMap(new RxBaseFunc<List<ZiXunClass>>())
                .compose(getLifecycleProvider().<ResponseBean<List<ZiXunClass>>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<List<ZiXunClass>>>toMain())
                .subscribe(new RxBaseObserver<ResponseBean<List<ZiXunClass>>>() {
                    @Override
                    protected void success(ResponseBean<List<ZiXunClass>> response) {
                        Log.e("filldata","成功");
                        try {
                            // Loading the categories also switches to the content state, and its
                            // failure switches to error, so it shares the screen state with the
                            // list request.
                            view.showContent();
                            view.fillDataClass(response.getData());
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
