/*
 * Runs the phone-binding screen's three server flows: requesting a verification code, binding a
 * phone to a third-party account, and logging in with a mobile number and password. Each flow is
 * an RxJava chain on the shared repository. The chain passes through RxBaseFunc, is bound to the
 * screen lifecycle, is switched to the main thread, and ends in a progress-dialog observer that
 * calls the view. The login chain also signs in to TUIKit chat before it fetches user details. It
 * keeps token, userSig and userId in fields so that its final success callback can pass them to
 * the view.
 */
package com.ixvera.hanchengeducation.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.base.presenter.MVPPresenter;
import com.ixvera.hanchengeducation.bean.LoginResponse;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.VerifyCode;
import com.ixvera.hanchengeducation.contract.BindPhoneContract;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.respository.observer.RxBaseFunc;
import com.ixvera.hanchengeducation.respository.observer.RxProgressDialogObserver;
import com.ixvera.hanchengeducation.respository.observer.RxSchedulersHelper;
import com.ixvera.hanchengeducation.utils.AppInfoUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class BindPhonePresenter extends MVPPresenter<BindPhoneContract.View> implements BindPhoneContract.Presenter {

    /**
     * pwdLogin fills these fields midway through its chain and its last success callback reads
     * them. They start empty and keep the values of the most recent login that reached the detail
     * step.
     */
    private String token = "";
    private String userSig = "";
    /**
     * userId is also set in the code 2 branch of the login chain, and the chain's error handler
     * resets it to empty.
     */
    private String userId = "";

    public BindPhonePresenter(BaseActivity context) {
        super(context);
    }

    @Override
    public void getVerificationCode(String mobile) {
        // The constant 5 matches the one bindPhone sends, and the empty third argument is sent as
        // is. On success only the server's message is shown, as a toast.
        repository.getVerifyCode(mobile,5, "")
                .flatMap(new RxBaseFunc<ResponseBean<VerifyCode>>())
                .compose(getLifecycleProvider().<VerifyCode>bindToLifecycle())
                .compose(RxSchedulersHelper.<VerifyCode>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<VerifyCode>>(context, true) {
                    @Override
                    protected void success(ResponseBean<VerifyCode> value) {
                        UIUtils.showToast(value.getMsg());
                    }
                });
    }

    @Override
    public void bindPhone(String phone, String verificationCode, String pwd, String unionId, String client_id, String bind_type, String nickName, String gender, String avatarUrl) {
        // The argument order differs from this method's parameters. It sends phone, code and 5,
        // then nickName, gender and avatarUrl, then pwd, then a device UUID from AppInfoUtils,
        // then unionId, client_id and bind_type.
        repository.bindPhone(phone, verificationCode, 5, nickName, gender, avatarUrl, pwd,
                AppInfoUtils.getUUID(),
        unionId,
        client_id,
        bind_type)
                .flatMap(new RxBaseFunc<ResponseBean<RegisterResultBean>>())
                .compose(getLifecycleProvider().<RegisterResultBean>bindToLifecycle())
                .compose(RxSchedulersHelper.<RegisterResultBean>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<RegisterResultBean>>(context, true) {
                    @Override
                    protected void success(ResponseBean<RegisterResultBean> value) {
                        // The view receives only the data part of the response, not its message.
                        view.registerSuccess(value.getData());
                    }
                });
    }

    @Override
    public void pwdLogin(String mobile, String password) {
        // Four steps run in order: password login, a check for code 2, chat login through TUIKit,
        // and a user-detail request. A throw or an emitter error at any step skips the steps after
        // it.
        repository.userNameLogin(mobile,password)
                .flatMap(new RxBaseFunc<ResponseBean<LoginResponse>>())
                .map(new Function<ResponseBean<LoginResponse>, ResponseBean<LoginResponse>>() {
                    @Override
                    public ResponseBean<LoginResponse> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // code 2: remember the user id, then abort the chain with the message
                        if (loginResponseResponseBean.getCode() == 2) {
                            // Prefers user_id from the response. If it is empty, falls back to the
                            // nested userinfo id turned into a string.
                            userId = loginResponseResponseBean.getData().getUser_id();
                            if (TextUtils.isEmpty(userId)) {
                                userId = loginResponseResponseBean.getData().getUserinfo().getUserId() + "";
                            }
                            // Throwing ends the chain here, so for code 2 neither chat login nor
                            // the detail request runs. The server message becomes the error's
                            // text.
                            throw new RuntimeException(loginResponseResponseBean.getMsg());
                        }
                        return loginResponseResponseBean;
                    }
                })
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<LoginResponse>>>() {
                    @Override
                    public ObservableSource<ResponseBean<LoginResponse>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // Wraps TUIKit's callback-style login in an Observable so the chain waits
                        // for the result. On success it emits the same login response, and on
                        // failure it emits an error carrying TUIKit's message. It never sends
                        // onComplete.
                        return Observable.create(new ObservableOnSubscribe<ResponseBean<LoginResponse>>() {
                            @Override
                            public void subscribe(final ObservableEmitter<ResponseBean<LoginResponse>> emitter) throws Exception {
                                // Chat login uses the numeric userinfo id as a string together
                                // with the userSig from the same response.
                                TUIKit.login(loginResponseResponseBean.getData().getUserinfo().getUserId() + "",
                                        loginResponseResponseBean.getData().getUserinfo().getUserSig(), new IUIKitCallBack() {
                                            @Override
                                            public void onSuccess(Object data) {
                                                Log.i("imchat", "聊天登录成功");
                                                emitter.onNext(loginResponseResponseBean);
                                            }

                                            @Override
                                            public void onError(String module, int errCode, String errMsg) {
                                                Log.i("imchat", "聊天登录失败");
                                                emitter.onError(new RuntimeException(errMsg));
                                            }
                                        });
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())//执行发送操作
                .observeOn(Schedulers.io())//执行下一步在子线程
                .flatMap(new Function<ResponseBean<LoginResponse>, ObservableSource<ResponseBean<UserInfoDetails>>>() {
                    @Override
                    public ObservableSource<ResponseBean<UserInfoDetails>> apply(ResponseBean<LoginResponse> loginResponseResponseBean) throws Exception {
                        // These values are stored in fields because the last success callback
                        // receives only the UserInfoDetails response, not this login response.
                        token = loginResponseResponseBean.getData().getUserinfo().getUser_token();
                        userId = loginResponseResponseBean.getData().getUserinfo().getUserId() + "";
                        userSig = loginResponseResponseBean.getData().getUserinfo().getUserSig();
                        return repository
                                .getUserDetail(userId)
                                .flatMap(new RxBaseFunc<ResponseBean<UserInfoDetails>>());
                    }
                })
                .compose(getLifecycleProvider().<ResponseBean<UserInfoDetails>>bindToLifecycle())
                .compose(RxSchedulersHelper.<ResponseBean<UserInfoDetails>>toMain())
                .subscribe(new RxProgressDialogObserver<ResponseBean<UserInfoDetails>>(context, true) {
                    @Override
                    protected void success(ResponseBean<UserInfoDetails> value) {
                        // Combines the detail data with the token and userSig saved earlier in the
                        // chain.
                        view.loginSuccess(value.getData(), token, userSig);
                    }

                    @Override
                    protected void error(int code, String errorMsg) {
                        super.error(code, errorMsg);

                        // super.error runs first, so the base observer's handling is kept. userId
                        // is then reset so that a value set earlier in the chain does not carry
                        // over to the next attempt.
                        if (!TextUtils.isEmpty(userId)) {
                            userId = "";
                        }
                    }
                });
    }
}
