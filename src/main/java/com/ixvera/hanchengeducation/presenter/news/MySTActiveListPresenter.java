/*
 * Pages through the activity list for a given uid and drives a multi-state view. getData calls the
 * repository's generic list request with the uid, the page number and a fixed set of filter
 * arguments. It then chooses between the empty state, content holding that page's records, and the
 * error state.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.ActiveBeans;
import com.ixvera.hanchengeducation.contract.news.MySTActiveListContract;
import com.ixvera.hanchengeducation.respository.domain.PageNew;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class MySTActiveListPresenter extends MultiStatePresenter<MySTActiveListContract.View> implements MySTActiveListContract.Presenter {
    public MySTActiveListPresenter(BaseActivity context) {
        super(context);

    }

    @Override
    public void getData(String uid, int page) {
        // Only uid and page vary between calls; the other five arguments are fixed, so every
        // request asks the server for the same kind of list.
        repository.getList(uid,"",
                "0",
                "2",
                "1",
                "",
                page + "")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<PageNew<ActiveBeans>>>() {
                            @Override
                            protected void success(ResponseBean<PageNew<ActiveBeans>> value) {
                                try {
                                    // Items come from getRecords of the PageNew wrapper. Page 1
                                    // with no wrapper, no records or zero records shows the empty
                                    // state. A later page with zero records reaches fillData with
                                    // an empty list.
                                    if (page == 1 && (value.getData() == null || value.getData().getRecords() == null || value.getData().getRecords().size() == 0)) {
                                        view.showEmpty();
                                    } else {
                                        view.showContent();
                                        // Only the records list is handed on, so nothing else in
                                        // the PageNew wrapper reaches the view.
                                        view.fillData(value.getData().getRecords());
                                    }
                                } catch (Exception e) {
                                    // Any exception here switches the view to its error state.
                                    // This includes a null wrapper on a page after the first,
                                    // where getRecords is called on null.
                                    view.showError();
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                super.error(code, errorMsg);
                                view.showError();
                            }
                        }
                );
    }
}
