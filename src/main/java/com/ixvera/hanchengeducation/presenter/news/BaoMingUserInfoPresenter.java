/*
 * Loads course details for a sign-up screen from the repository and passes them to the view,
 * through two entry points that differ only in which repository call and arguments they use. Each
 * method builds the same chain. The repository observable is flat-mapped through RxBaseFunc, bound
 * to the presenter's lifecycle provider, passed through RxSchedulersHelper.toMain, and subscribed
 * with an RxBaseObserver. Both success handlers push the response payload into the same
 * view.fillData, so the view cannot tell which lookup produced the data.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.contract.news.BaoMingUserInfoContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;

public class BaoMingUserInfoPresenter extends MVPPresenter<BaoMingUserInfoContract.View> implements BaoMingUserInfoContract.Presenter {
    public String token = "";

    public BaoMingUserInfoPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getInfo(String uid, String reg_id) {
        // Lookup by uid and reg_id. Lifecycle binding comes before the scheduler transform, so the
        // screen's lifecycle can end the subscription while the request is still pending.
        repository.getSTInfo(uid,reg_id)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<StCourseInfoBeans>>() {
                            @Override
                            protected void success(ResponseBean<StCourseInfoBeans> value) {
                                try {
                                    // value.getData() is passed as is, with no null check, so
                                    // fillData must accept a null payload.
                                    view.fillData(value.getData());
                                } catch (Exception e) {
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // Errors go only to RxBaseObserver's default handling. The view
                                // gets no callback, so it keeps whatever it showed before.
                                super.error(code, errorMsg);
                            }
                        }
                );

    }

    @Override
    public void getInfo2(String uid, String course_code,
            String mEntryId) {

        // Same chain and handling as getInfo, but the lookup is keyed by uid, course_code and
        // mEntryId instead of reg_id.
        repository.getSTInfo2(uid,course_code,mEntryId)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<StCourseInfoBeans>>() {
                            @Override
                            protected void success(ResponseBean<StCourseInfoBeans> value) {
                                try {
                                    view.fillData(value.getData());
                                } catch (Exception e) {
                                }

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                super.error(code, errorMsg);
                            }
                        }
                );
    }
}
