/*
 * Drives a phone-rebinding screen: it requests a verification code, submits the new number and
 * loads the current user's details. Every request follows one chain: repository call, flatMap
 * through RxBaseFunc, lifecycle binding, RxSchedulersHelper.toMain, then an observer. The methods
 * differ only in how results reach the view. Code requests report through dataSuccess and show
 * failures as a toast. The update reports both outcomes through dataUpdateSuccess. The user lookup
 * shows a progress dialog and reports only non-null data.
 */
package com.ixvera.hanchengeducation.presenter.news;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.BindMobileContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxBaseObserver;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;

public class BindMobilePresenter extends MVPPresenter<BindMobileContract.View> implements BindMobileContract.Presenter {
    public String token = "";

    public BindMobilePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getCode(String phone) {
        // The phone number is sent with two fixed trailing arguments that every call of this
        // method repeats unchanged.
        repository.getCode(phone, "5", "")
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> value) {
                                view.dataSuccess(value.getData());

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // Failure is shown only as a toast; the view gets no callback and
                                // must not wait for one.
                                UIUtils.showToast(errorMsg);
                            }
                        }
                );

    }

    @Override
    public void updatePhone(String phone,String code,String step ) {
        // phone, code and step are forwarded unchanged; the shown code gives step no meaning of
        // its own.
        repository.updatePhone(phone,code,step)
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxBaseObserver<ResponseBean<Object>>() {
                            @Override
                            protected void success(ResponseBean<Object> value) {
                                // Success passes the server's message and code rather than the
                                // payload, so the view decides the outcome from that code.
                                view.dataUpdateSuccess(value.getMsg(),value.getCode());

                            }

                            @Override
                            protected void error(int code, String errorMsg) {
                                // Failure reuses the same callback with code 0 and the error text,
                                // so the view tells the two outcomes apart only by the code it
                                // receives.
                                view.dataUpdateSuccess(errorMsg,0);

                            }
                        }
                );
    }

    @Override
    public void getUserInfo() {
        repository.getUserDetail()
                .flatMap(new RxBaseFunc<>())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(
                        new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                            @Override
                            protected void success(ResponseBean<UserInfoDetails> value) {
                                // Both the wrapper and its payload are checked, so userInfo never
                                // receives null. An empty reply leaves the view unchanged.
                                if (null != value && null != value.getData()) {
                                    view.userInfo(value.getData());

                                }
                            }
                        }
                );

    }
}
