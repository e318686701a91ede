/*
 * Backs a school detail screen. It loads the school record, records a tag click, follows the
 * school and publishes tags, each through the same chain of RxBaseFunc, lifecycle binding and
 * main-thread delivery. Each result goes to its own view callback, and a failed request switches
 * the view to error. An exception thrown by the view inside success is only printed and leaves
 * whatever state was set before it.
 */
package com.ixvera.hanchengeducation.presenter.news;

import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.contract.news.SchoolDetailContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;

public class SchoolDetailPresenter extends MultiStatePresenter<SchoolDetailContract.View> implements SchoolDetailContract.Presenter {

    public SchoolDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public void getData(String id, String latlng) {
        // The caller's latlng string is passed through unchanged with the school id.
        repository.getSchoolInfo(id, latlng).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<SchoolBeans>>() {
                    @Override
                    protected void success(ResponseBean<SchoolBeans> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.showContent();
                            view.fillData(t.getData());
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
                });
    }

    @Override
    public void clickTags(final String id, final int state) {
        // id and state are final so the anonymous observer can hand them back through
        // fillTagsData; only id is sent to the repository.
        repository.schoolTagClick(id)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.showContent();
                            view.fillTagsData(t.getData(), id, state);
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
                });
    }

    @Override
    public void follows(String id) {
        // The second argument is always the literal 2 in this call.
        repository.follow(id, 2)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.showContent();
                            view.fillFollowData(t.getData());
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
                });
    }

    @Override
    public void publishTags(String mTags, String schoolId) {
        // Appending "" gives the same string, or "null" when schoolId is null.
        repository.publishTages(schoolId + "", mTags)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<Object>>() {
                    @Override
                    protected void success(ResponseBean<Object> t) {
                        Log.e("filldata", "成功");
                        try {
                            view.showContent();
                            // Success still checks the response code. Code 0 goes to the
                            // publish-error callback and any other code goes to the normal
                            // callback, and both cases then show the server message as a toast.
                            if (t.getCode() == 0) {
                                view.fillTagsPublishErrorData(t.getData());
                            } else {
                                view.fillTagsPublishData(t.getData());
                            }
                            UIUtils.showToast(t.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        Log.e("filldata", "errorMsg=" + errorMsg);
                        // A code 0 reported through error reaches the view through the same
                        // publish-error callback as a code 0 success; any other code shows the
                        // error state.
                        if (code == 0) {
                            view.fillTagsPublishErrorData(errorMsg);
                        } else {
                            view.showError();
                        }
                    }
                });
    }
}
