/*
 * Fetches one course detail record and shows it in the view. getInfo and getInfo2 differ only in
 * the repository call, and getInfo2 also sends a uid. Both run the observable through RxBaseFunc,
 * lifecycle binding and main-thread delivery, then show and fill the content, or switch the view
 * to error on failure.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MultiStatePresenter;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.contract.news.STInfoContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ym.ymbasic.util.LogUtils;

public class STInfoPresenter extends MultiStatePresenter<STInfoContract.View> implements STInfoContract.Presenter {

    public STInfoPresenter(BaseActivity mContext) {
        super(mContext);
    }

    @Override
    public void getInfo(String id, String mCourseID) {
        LogUtils.e("课程 - UID:" + id);
        LogUtils.e("课程 - ID:" + mCourseID);
        repository.getSTInfo(id, mCourseID).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<StCourseInfoBeans>>() {
                    @Override
                    protected void success(ResponseBean<StCourseInfoBeans> t) {
                        try {
                            // showContent comes before fillData, so the content state is already
                            // set if fillData throws; the catch then switches the view to error.
                            view.showContent();
                            view.fillData(t.getData());

                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    // Any failure reported by the request ends in showError after the base
                    // observer's handling.
                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

    @Override
    public void getInfo2(String id, String mCourseID, String uid) {
        // Only id and mCourseID are logged; the extra uid goes to the repository without being
        // logged.
        LogUtils.e("课程 - UID:" + id);
        LogUtils.e("课程 - ID:" + mCourseID);
        repository.getSTInfo2(id, mCourseID, uid).flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxBaseObserver<ResponseBean<StCourseInfoBeans>>() {
                    @Override
                    protected void success(ResponseBean<StCourseInfoBeans> t) {
                        try {
                            view.showContent();
                            view.fillData(t.getData());

                        } catch (Exception e) {
                            view.showError();
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);
                        view.showError();
                    }
                });
    }

}
