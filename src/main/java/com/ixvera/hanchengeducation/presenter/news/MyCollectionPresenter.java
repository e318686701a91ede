/*
 * Pages through the user's saved articles and removes one, driving a multi-state view. getData
 * requests a page, shows the empty state only when the first page has no items, and otherwise
 * hands the page object to fillData. cancleFollow removes an entry, then calls fillCancleData so
 * the view can refresh. Both use the same chain: repository call, flatMap through RxBaseFunc,
 * lifecycle binding, RxSchedulersHelper.toMain, then an RxBaseObserver.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.contract.news.MyCollectionContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class MyCollectionPresenter extends MultiStatePresenter<MyCollectionContract.View> implements MyCollectionContract.Presenter {
    public MyCollectionPresenter(BaseActivity context) {
        super(context);

    }

    @Override
    public void getData(int page) {
        // The page number is sent as text, so 3 becomes "3". page is read again inside the
        // callback, so it must stay effectively final.
        repository.getMyCollection(page + "")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<ZiXunPage>>() {
                            @Override
                            protected void success(ResponseBean<ZiXunPage> value) {
                                Log.e("filldata", "成功");
                                try {
                                    // Only page 1 can produce the empty state; a missing wrapper,
                                    // a missing list and a zero-length list all count as empty.
                                    // For page 2 with zero items the code goes to showContent and
                                    // fillData, so the view receives the empty page and can treat
                                    // it as the end of the list.
                                    if (page == 1 && (value.getData() == null || value.getData().getData() == null || value.getData().getData().size() == 0)) {
                                        view.showEmpty();
                                    } else {
                                        view.showContent();
                                        view.fillData(value.getData());
                                    }
                                } catch (Exception e) {
                                    // An exception here, such as a null wrapper on a page after
                                    // the first, is only printed, and the view keeps the state set
                                    // before it.
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                super.error(code, errorMsg);
                                Log.e("filldata", "errorMsg=" + errorMsg);
                                view.showError();
                            }
                        }
                );
    }

    @Override
    public void cancleFollow(String article_id) {
        // The article id goes with the fixed value "1"; MyFollowPresenter calls the same
        // repository method with "2".
        repository.cancleFollow(article_id, "1")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> data) {
                                view.showContent();
                                // No data is passed; fillCancleData only signals that the removal
                                // succeeded.
                                view.fillCancleData();
                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                super.error(code, errorMsg);
                                // A failed removal switches the whole screen to its error state,
                                // replacing the list already shown.
                                view.showError();
                            }
                        }
                );
    }
}
