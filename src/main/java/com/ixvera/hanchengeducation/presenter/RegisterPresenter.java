/*
 * Handles verification-code requests, registration and password login for the login and
 * registration screens. Each method is one RxJava chain bound to the lifecycle provider, passed
 * through the RxSchedulersHelper transformer and ended in a progress-dialog observer that calls
 * back to the view. Login is the only multi-step flow: it checks the login response, keeps the
 * token and signature in fields, fetches the user's details with a second request and reports all
 * of them together. The token, userSig and userId fields are shared by the callbacks of one login,
 * so overlapping logins write to the same fields.
 */
package com.ixvera.hanchengeducation.presenter;

import android.text.TextUtils;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.VerifyCode;
import com.ixvera.hanchengeducation.contract.RegisterContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.AppInfoUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description 登录注册控制类
 */
public class RegisterPresenter extends MVPPresenter<RegisterContract.View> implements RegisterContract.Presenter {
    public RegisterPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String phone, final VerifyCodeButton button) {
        // The code type is fixed at 1 with an empty last argument. The button's countdown starts
        // only after a successful response, so a failed request starts no countdown.
        repository.getVerifyCode(phone, 1, "")
                .flatMap(new RxBaseFunc<VerifyCode>())
                .compose(getLifecycleProvider().<ResponseBean<VerifyCode>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<VerifyCode>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> value) {
                        UIUtils.showToast(value.getMsg());
                        button.startTimer();
                    }
                });
    }

    @Override
    public void register(String phone, String verificationCode, String pwd) {
        // Registration also uses type 1 and sends the device UUID from AppInfoUtils along with the
        // phone, code and password.
        repository.registerUser(phone, verificationCode, 1, pwd, AppInfoUtils.getUUID())
                .flatMap(new RxBaseFunc<RegisterResultBean>()).compose(getLifecycleProvider().<ResponseBean<RegisterResultBean>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<RegisterResultBean>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<RegisterResultBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<RegisterResultBean> value) {
                        // The registration result goes to the view unchecked, and failures are
                        // left to the base observer's error handling.
                        view.registerSuccess(value.getData());
                    }
                });
    }

    /**
     * Set during the first step of pwdLogin and read in its success callback, because the
     * user-details request does not carry these values forward.
     */
    private String token = "";
    private String userSig = "";
    /**
     * Holds the user_id from a code-2 login response until the error callback clears it.
     */
    private String userId = "";

    @Override
    public void pwdLogin(String phone, String pwd) {
        repository.userNameLogin(phone, pwd).flatMap(new RxBaseFunc<LoginResponse>())
                .map(new Function<ResponseBean<LoginResponse>, ResponseBean<LoginResponse>>() {
                    @Override
                    public ResponseBean<LoginResponse> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // A response code of 2 is turned into an error. The user id is saved
                        // first, then the thrown RuntimeException carrying the server message
                        // skips the details request and goes straight to error.
                        if (loginResponseResponseBean.getCode() == 2) {
                            userId = loginResponseResponseBean.getData().getUser_id();
                            throw new RuntimeException(loginResponseResponseBean.getMsg());
                        }
                        return loginResponseResponseBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();

                        // This local int shadows the String field of the same name. For user id
                        // 42, the details request receives "42".
                        int userId = loginResponseResponseBean.getData().getUserinfo().getUserId();
                        return repository.getUserDetail("" + userId).flatMap(new RxBaseFunc<UserInfoDetails>());

                    }
                }).compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        // The token and signature saved from the login response are passed
                        // together with the user details from the second request.
                        view.loginSuccess(value.getData(), token, userSig);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // After the base handling, a user id left by a code-2 response is reset to
                        // empty so it does not carry into the next attempt.
                        super.error(code, errorMsg);
                        if (!TextUtils.isEmpty(userId)) {
                            userId = "";
                        }
                    }
                });
    }

}
