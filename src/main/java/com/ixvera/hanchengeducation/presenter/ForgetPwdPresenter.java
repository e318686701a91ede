/*
 * Drives a password reset: it asks the repository for a verification code for a phone number, then
 * submits the phone, that code and a new password. Both requests follow the same chain: the
 * response goes through RxBaseFunc, the subscription is bound to the activity's lifecycle
 * provider, results are moved to the main thread, and a progress-dialog observer built on the
 * activity receives them. The view is told only when the reset call reaches success.
 */
package com.ixvera.hanchengeducation.presenter;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.VerifyCode;
import com.ixvera.hanchengeducation.contract.ForgetPwdContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;

public class ForgetPwdPresenter extends MVPPresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {


    public ForgetPwdPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String phone) {
        // The code request passes 2 and an empty string as fixed extra arguments; success only
        // toasts the server's message, and the returned VerifyCode is not read.
        repository.getVerifyCode(phone, 2, "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> value) {
                        UIUtils.showToast(value.getMsg());
                    }
                });
    }

    @Override
    public void changePwd(String phone, String verificationCode, String pwd) {
        // The repository takes the new password first, then phone and code, so its argument order
        // differs from this method's own parameters.
        repository.forgetPassword(pwd, phone, verificationCode)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<Object>>(context, true) {
                    @Override
                    protected void success(ResponseBean<Object> value) {
                        // The response body is ignored; reaching success is the only signal passed
                        // to the view.
                        view.changePwdSuccess();
                    }
                });
    }
}
