/*
 * Pages through followed schools and unfollows one, driving a multi-state view. getData chooses
 * between the empty, content and error states and passes the page object to fillData. cancleFollow
 * calls the shared cancel method with the value "2" and signals success through fillCancleData.
 * Both requests run through the same RxBaseFunc flatMap, lifecycle binding and
 * RxSchedulersHelper.toMain.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SchoolPage;
import com.ixvera.hanchengeducation.contract.news.MyFollowContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class MyFollowPresenter extends MultiStatePresenter<MyFollowContract.View> implements MyFollowContract.Presenter {
    public MyFollowPresenter(BaseActivity context) {
        super(context);

    }

    @Override
    public void getData(int page) {
        // page becomes its decimal text, so 1 becomes "1". It is reused inside the callback to
        // decide on the empty state.
        repository.getMyFollow(page + "")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<SchoolPage>>() {
                            @Override
                            protected void success(ResponseBean<SchoolPage> value) {
                                try {
                                    // The empty state is reserved for page 1 with no wrapper, no
                                    // list or an empty list; a later page with an empty list still
                                    // reaches fillData.
                                    if (page == 1 && (value.getData() == null || value.getData().getData() == null || value.getData().getData().size() == 0)) {
                                        view.showEmpty();
                                    } else {
                                        view.showContent();
                                        view.fillData(value.getData());
                                    }
                                } catch (Exception e) {
                                    // Any exception thrown here, including a null wrapper on a
                                    // page after the first, puts the screen into its error state
                                    // instead of only being printed.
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

    @Override
    public void cancleFollow(String school_id) {
        // Uses the same repository call as article removal in MyCollectionPresenter, told apart
        // only by the fixed second argument.
        repository.cancleFollow(school_id, "2")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> data) {
                                view.showContent();
                                view.fillCancleData();
                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // A failed unfollow gets only the default error handling, so the
                                // list stays visible. A failed page load, by contrast, calls
                                // showError.
                                super.error(code, errorMsg);
                            }
                        }
                );
    }

}
