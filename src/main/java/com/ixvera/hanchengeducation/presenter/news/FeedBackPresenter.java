/*
 * Fetches the list of feedback categories and submits a feedback entry, moving a multi-state view
 * between content and error. Both methods share one chain: repository call, flatMap through
 * RxBaseFunc, lifecycle binding, RxSchedulersHelper.toMain, then an RxBaseObserver. On success the
 * view is switched to content before it receives data, so the data lands in a visible layout. On
 * failure the base error handling runs first and then showError. Category loading feeds fillData
 * and submission feeds fillResultData, which keeps the two results apart in the view.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.FeedTypeBeans;
import com.ixvera.hanchengeducation.contract.news.FeedBackContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

import java.util.List;

public class FeedBackPresenter extends MultiStatePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {
    public FeedBackPresenter(BaseActivity context) {
        super(context);

    }

    @Override
    public void getFeedType() {
        repository.getFeedType()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<List<FeedTypeBeans>>>() {
                            @Override
                            protected void success(ResponseBean<List<FeedTypeBeans>> value) {
                                // Logged at error level under the tag filldata even on success.
                                // Both methods write the same tag and text, so the log alone does
                                // not show which call succeeded.
                                Log.e("filldata", "成功");
                                try {
                                    // showContent runs before fillData. If fillData throws, the
                                    // exception is only printed and the view stays in the content
                                    // state.
                                    view.showContent();
                                    view.fillData(value.getData());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // Base handling runs before showError, so whatever it displays
                                // comes first and the layout then switches to the error state.
                                super.error(code, errorMsg);
                                Log.e("filldata", "errorMsg=" + errorMsg);
                                view.showError();
                            }
                        }
                );
    }

    @Override
    public void addFeedBack(String id, String opinion) {
        // id and opinion are forwarded unchanged; the shown code checks neither for empty input.
        repository.addFeedBack(id,opinion)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> value) {
                                Log.e("filldata", "成功");
                                try {
                                    view.showContent();
                                    // The response payload is passed with no null check, so
                                    // fillResultData receives whatever the server returned,
                                    // possibly null.
                                    view.fillResultData(value.getData());
                                } catch (Exception e) {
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

}
