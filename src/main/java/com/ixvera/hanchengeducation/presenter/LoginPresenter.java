/*
 * Drives the sign-in flows (password, SMS code, WeChat, QQ and a pid-based social login) plus
 * WeChat account binding, each as an RxJava chain from the inherited repository to the view. The
 * flows that reach a full login share one tail. It reads the token, user id and userSig from
 * LoginResponse, saves the token with UserInfoUtils, and fetches UserInfoDetails for that id. It
 * then passes details, token and userSig to view.loginSuccess. A response code of 2 goes to
 * view.toSaveUserInfo with the returned user id instead. The token, userSig and userId fields are
 * shared by every flow: one stage writes them and a later callback reads them.
 */
package com.ixvera.hanchengeducation.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.hanchengeducation.activity.BindPhoneActivity;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.VerifyCode;
import com.ixvera.hanchengeducation.contract.LoginContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ym.ymbasic.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends MVPPresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Written inside the chain on an io thread and read later in the success callback, which
     * passes it to loginSuccess rather than reading it back from storage.
     */
    private String token = "";
    /**
     * Sent with the token to view.loginSuccess. Every tail stage overwrites it, and loginIm also
     * sets it when the response is first emitted.
     */
    private String userSig = "";
    /**
     * Carries a code-2 result from a chain stage to the error callback. It is non-empty only
     * between a code-2 response and the callback that uses it. That callback resets it to "" so a
     * later, unrelated error is not routed to toSaveUserInfo.
     */
    private String userId = "";

    /**
     * The activity given here is the Context used below for intents, token storage and the
     * observers.
     */
    public LoginPresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String phone) {
        // Shows the server's message as a toast on success. There is no error override, so
        // failures get only the observer's base handling.
        repository.getVerifyCode(phone, 3, "")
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
    public void pwdLogin(String phone, String pwd) {
        // The map below checks for code 2 before the token stage, because that stage reads
        // getUserinfo() from the response.
        repository.loginN(phone, pwd)
                .flatMap(new RxBaseFunc())
                .map(new Function<ResponseBean<LoginResponse>, ResponseBean<LoginResponse>>() {
                    @Override
                    public ResponseBean<LoginResponse> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // Code 2 stores the returned user id and then throws. Throwing skips the
                        // token and detail stages and delivers the response message to error(),
                        // where the non-empty userId marks this case.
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
                    // Runs on io because of observeOn above, so saving the token and starting
                    // getUserDetail happen off the main thread. The int id is turned into a string
                    // by concatenation, for example 1024 becomes "1024". The observer then
                    // receives the detail response, not the login response.
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        int userid = loginResponseResponseBean.getData().getUserinfo().getUserId();
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                        UserInfoUtils.saveUserToken(context, token);
                        return repository.getUserDetail("" + userid)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        // Token and userSig were set by the flatMap before the detail request, so
                        // they belong to the same login as these details.
                        view.loginSuccess(value.getData(), token, userSig);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Base handling runs first. A non-empty userId then means the map stage
                        // threw for code 2, so the view is sent to the save-user-info step and the
                        // flag is cleared.
                        super.error(code, errorMsg);
                        if (!TextUtils.isEmpty(userId) ) {
                            view.toSaveUserInfo(userId);
                            userId = "";
                        }
                        // Shown for every error, including the code-2 case.
                        ToastUtils.showToast(errorMsg);
                    }

                });
    }

    @Override
    public void verificationLogin(String phone, String code) {
        // Same pipeline as pwdLogin but authenticating with an SMS code. Code 2 again throws after
        // storing userId, so the token stage is skipped.
        repository.loginCode(phone, code)
                .flatMap(new RxBaseFunc())
                .map(new Function<ResponseBean<LoginResponse>, ResponseBean<LoginResponse>>() {
                    @Override
                    public ResponseBean<LoginResponse> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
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
                        // Same tail as pwdLogin: store token and userSig, save the token, then
                        // request details for the numeric user id.
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        int userid = loginResponseResponseBean.getData().getUserinfo().getUserId();
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                        UserInfoUtils.saveUserToken(context, token);
                        return repository.getUserDetail("" + userid)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.loginSuccess(value.getData(), token, userSig);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        // Unlike pwdLogin, this override adds no toast of its own after base
                        // handling and the code-2 redirect.
                        super.error(code, errorMsg);
                        if (!TextUtils.isEmpty(userId) ) {
                            view.toSaveUserInfo(userId);
                            userId = "";
                        }
                    }

                });
    }

    @Override
    public void wechatLogin(String unionid, String clientId, String openId, String nickName, String gender, String avatarUrl) {
        // Social type 1 with the WeChat unionid as the first argument. Code 2 is handled in
        // success() here instead of by throwing, so the whole response reaches the observer.
        repository.userSocialLogin(unionid, "", 1, "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> value) {
                        //注册
                        if (value.getCode() == 2) {

                            // userId is set and cleared in the same callback, so the field stays
                            // empty for any later error.
                            userId = value.getData().getUser_id();
                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            // Any other code continues the login through loginIm, which stores the
                            // token and loads the user details.
                            loginIm(value);
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {

                        // This override does not call super.error. A non-empty userId is checked
                        // before the code, and only code -999 leads anywhere else; other errors do
                        // nothing here.
                        if (!TextUtils.isEmpty(userId)) {
                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            if (code == -999) {
                                // Opens the bind-phone screen with the social ids, profile fields
                                // and type "1", the same social type passed to userSocialLogin
                                // above.
                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                intent.putExtra("openId", "" + unionid);
                                intent.putExtra("unionId", "" + openId);
                                intent.putExtra("type", "1");
                                intent.putExtra("nickName", nickName);
                                intent.putExtra("gender", gender);
                                intent.putExtra("avatarUrl", avatarUrl);
                                context.startActivity(intent);
                            }
                        }


                    }
                });
    }

    @Override
    public void qqLogin(String unionid, String clientId, String openId, String nickName, String gender, String avatarUrl) {
        // Social type 2, with the QQ unionid passed as the second argument instead of the first.
        repository.userSocialLogin("", unionid, 2, "")
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> value) {
                        // The toast appends the raw response code to the text, so code 0 shows the
                        // text followed by "0".
                        UIUtils.showToast("登录成功"+value.getCode());
                        //注册
                        if (value.getCode() == 2) {
                            userId = value.getData().getUser_id();
                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            loginIm(value);
                        }
                    }


                    @Override
                    protected void error(int code, String errorMsg) {

                        if (!TextUtils.isEmpty(userId)) {
                            UIUtils.showToast("登录成功error");
                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            // Same -999 redirect as wechatLogin, with type "2" to match this
                            // flow's social type.
                            if (code == -999) {
                                UIUtils.showToast("未绑定账号，先去绑定账号");
                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                intent.putExtra("openId", "" + unionid);
                                intent.putExtra("unionId", "" + openId);
                                intent.putExtra("type", "2");
                                intent.putExtra("nickName", nickName);
                                intent.putExtra("gender", gender);
                                intent.putExtra("avatarUrl", avatarUrl);
                                context.startActivity(intent);
                            }
                        }
                    }


                });
    }

    @Override
    public void bindWeChatAccount(String unionId, String clientId, String openId, String accountType) {
        // No RxBaseFunc step here; the first flatMap checks the code itself.
        repository.bindWeChatAccount(unionId, clientId, openId, "example_account", accountType, "0")
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<LoginResponse>>>() {
                    @Override
                    public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // For code 2 the inner Observable emits nothing and only completes. The
                        // detail flatMap and success() then never run, and the view is sent to
                        // toSaveUserInfo from inside the stream. Any other code is passed on
                        // unchanged.
                        return Observable.create(new ObservableOnSubscribe<ResponseBean<LoginResponse>>() {
                            @Override
                            public void subscribe(ObservableEmitter<ResponseBean<LoginResponse>> emitter) throws Exception {
                                if (loginResponseResponseBean.getCode() == 2) {
                                    userId = loginResponseResponseBean.getData().getUser_id();
                                    Log.e("userid", "userId=" + userId);
                                    view.toSaveUserInfo(userId);
                                    userId = "";
                                } else {
                                    emitter.onNext(loginResponseResponseBean);
                                }
                                // Completing in both branches ends the inner Observable, so the
                                // outer flatMap can finish even when nothing was emitted.
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // Same tail as the password flows, reached only by responses whose code
                        // was not 2.
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                        int userid = loginResponseResponseBean.getData().getUserinfo().getUserId();
                        UserInfoUtils.saveUserToken(context, token);
                        return repository.getUserDetail("" + userid)
                                .flatMap(new RxBaseFunc());

                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    // There is no error override, so failures, including a missing user info in
                    // the response, get only the base observer's handling.
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.loginSuccess(value.getData(), token, userSig);
                    }
                });
    }


    /**
     * Continues a social login that has already succeeded. It wraps the given response in
     * Observable.create so the token and detail tail runs on io, as in the password flows.
     */
    public void loginIm(ResponseBean<LoginResponse> loginResponseResponseBean) {
        Observable.create(new ObservableOnSubscribe<ResponseBean<LoginResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<ResponseBean<LoginResponse>> emitter) throws Exception {
                loginResponseResponseBean.getData().getUserinfo().getUserId();
                userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                // Emits the response once; the flatMap below reads it again to get the token and
                // the user id.
                emitter.onNext(loginResponseResponseBean);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // Overwrites userSig with the same value set above, stores the token and
                        // starts the detail request for this user.
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        int userid = loginResponseResponseBean.getData().getUserinfo().getUserId();
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                        UserInfoUtils.saveUserToken(context, token);
                        return repository.getUserDetail("" + userid)
                                .flatMap(new RxBaseFunc());
                    }
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        view.loginSuccess(value.getData(), token, userSig);
                    }
                });
    }

    /**
     * Social type 4 with only pid filled in; both social id arguments are empty.
     */
    public void nationalAuthLogin(String pid) {
        repository.userSocialLogin("", "", 4, pid)
                .flatMap(new RxBaseFunc())
                .compose(getLifecycleProvider().bindToLifecycle())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<LoginResponse>>(context, true) {
                    @Override
                    protected void success(ResponseBean<LoginResponse> value) {
                        //注册
                        if (value.getCode() == 2) {
                            // Code 2 goes to toSaveUserInfo and clears userId at once, as in the
                            // WeChat and QQ flows.
                            userId = value.getData().getUser_id();

                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            loginIm(value);
                        }
                    }

                    @Override
                    protected void error(int code, String errorMsg) {

                        if (!TextUtils.isEmpty(userId)) {
                            view.toSaveUserInfo(userId);
                            userId = "";
                        } else {
                            if (code == -999) {
                                // pid fills both id extras. Type "4" matches the social type
                                // above, and the profile extras are empty because this flow has no
                                // profile data.
                                Intent intent = new Intent(context, BindPhoneActivity.class);
                                intent.putExtra("openId", "" + pid);
                                intent.putExtra("unionId", "" + pid);
                                intent.putExtra("type", "4");
                                intent.putExtra("nickName", "");
                                intent.putExtra("gender", "");
                                intent.putExtra("avatarUrl", "");
                                context.startActivity(intent);
                            }
                        }


                    }
                });

    }
}
