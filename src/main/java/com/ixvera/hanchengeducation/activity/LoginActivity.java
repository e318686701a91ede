/*
 * Runs the phone login screen: it checks what the user typed and passes login requests to
 * LoginPresenter in one of two modes, password or verification code, chosen by loginType.
 * Third-party login goes through UMShareAPI.getPlatformInfo, and umAuthListener forwards the
 * returned profile to the presenter. The presenter answers through the LoginContract.View
 * callbacks. loginSuccess stores the user and token and posts RxBus events. toSaveUserInfo is
 * handed through a Handler to UserInfoActivity. The shared isCheck flag, toggled by the agreement
 * row, must be true before the login and social-login paths go on to call the presenter.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.QQLogin;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.WeChatLogin;
import com.ixvera.hanchengeducation.bean.news.QQUserInfo;
import com.ixvera.hanchengeducation.contract.LoginContract;
import com.ixvera.hanchengeducation.presenter.LoginPresenter;
import com.ixvera.hanchengeducation.utils.AppInfoUtils;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ym.ymbasic.util.LogUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends MVPActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Values compared in login(); the mode currently in force is held in loginType, which starts
     * as LOGIN_TYPE_PWD.
     */
    private static final int LOGIN_TYPE_PWD = 1;
    private static final int LOGIN_TYPE_VERIFICATION = 2;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.ll_pwd_login)
    LinearLayout llPwdLogin;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_verification_code)
    VerifyCodeButton btnVerificationCode;
    @BindView(R.id.ll_verification_code_login)
    LinearLayout llVerificationCodeLogin;
    @BindView(R.id.tv_change_verification_code)
    TextView tvChangeVerificationCode;
    @BindView(R.id.tv_change_pwd)
    TextView tvChangePwd;

    private int loginType = LOGIN_TYPE_PWD;//当前登录方式 1 : 密码登录 2 ：验证码登录
    /**
     * Assigned only in initQQLogin; getQQUserInfo reads its token, so initQQLogin has to run
     * before that path is used.
     */
    private Tencent tencent;
    private QQLoginListener qqLoginListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置按钮的回调接口
        titleBar.setChildViewClickListener(
                new CommentTitleBar.TitleBarChildViewClickListener() {
                    @Override
                    public void leftBackClick() {
                        finish();
                    }

                    @Override
                    public void rightTextClick() {

                    }

                    @Override
                    public void rightImgClick() {

                    }
                }
        );

        // Keeps the phone field free of spaces and moves focus on once a full-length number has
        // been entered.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text with every space removed, e.g. "138 0013" becomes "1380013".
                // The setText call fires this watcher again, but the new text has no space, so the
                // branch is skipped and the recursion stops there.
                if (s.toString().contains(" ")){
                    String[] str = s.toString().split(" ");//以空格分割
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < str.length; i++) {
                        sb.append(str[i]);
                    }

                    etPhone.setText(sb.toString());
                    // start is where the edit began, so the caret stays at the edit point instead
                    // of jumping to the end after setText.
                    etPhone.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks for exactly 11 characters, so focus moves only at the moment that length
                // is reached; a twelfth character does not move it again.
                if (s != null && s.toString().length() == 11){
                    etPhone.clearFocus();
                    etPwd.requestFocus();
                }
            }
        });
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an instance already at the top of the task is reused instead
     * of a second login screen being stacked on it.
     */
    public static void start(Activity context) {
        LogUtils.e("首页 - 登录页面");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected LoginPresenter initPresenter() {

        return new LoginPresenter(context);
    }


    /**
     * One handler serves every listed id; LoginActivity_ViewBinding attaches a listener to each of
     * these views that calls back into this method.
     */
    @OnClick({R.id.tv_change_verification_code, R.id.tv_change_pwd, R.id.btn_verification_code,
            R.id.tv_login, R.id.tv_login_register, R.id.tv_login_forget_password,R.id.iv_wx_login,
            R.id.iv_qq_login,R.id.web_xieyi, R.id.web_zhengce, R.id.l_check,R.id.show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_verification_code:
                changeVerificationLogin();
                break;
            case R.id.tv_change_pwd:
                changePwdLogin();
                break;
            case R.id.btn_verification_code:
                getVerification();
                break;
            case R.id.tv_login:
                //登录
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                login();
                break;
            case R.id.tv_login_register:
                RegisterActivity.start(context);
                break;
            case R.id.tv_login_forget_password:
                ForgetPwdActivity.start(context);
                break;
            case R.id.web_xieyi: ArgumentActivity.start(context,2);
                break;
            case R.id.web_zhengce: ArgumentActivity.start(context,1);
                break;
            // Flips the agreement flag and swaps the checkbox image to match; login(), the WeChat
            // button and the QQ button read isCheck before going on.
            case R.id.l_check:
                if (isCheck == true){
                    isCheck = false;
                    checkbox.setImageResource(R.drawable.duoxuan_moren);
                }else {
                    isCheck = true;
                    checkbox.setImageResource(R.drawable.duoxuan_gou);
                }
                break;
            // passType 2 means the password is masked and 1 means it is visible; each click sets
            // the input type and icon for the other state, then records it.
            case R.id.show:
                 if (passType == 2){
                     etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                     show.setImageResource(R.drawable.mima);
                     passType = 1;
                 }else {
                     etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|
                             InputType.TYPE_CLASS_TEXT);
                     show.setImageResource(R.drawable.mima2);
                     passType = 2;
                 }
                break;
            // The platform result arrives asynchronously in umAuthListener.onComplete, which picks
            // the presenter call by platform.
            case R.id.iv_wx_login: //微信登陆
                if (isCheck == false){
                    UIUtils.showToast("请阅读并同意用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.iv_qq_login : //qq登录
                if (isCheck == false){
                    UIUtils.showToast("请阅读并同意用户协议和隐私政策");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this,SHARE_MEDIA.QQ, umAuthListener);

                break;
        }
    }

    /**
     * The phone is validated before the timer starts, so an invalid number neither starts the
     * countdown nor sends a request.
     */
    private void getVerification() {
        String phone = etPhone.getText().toString().trim();
        if (!ValidatorUtils.checkPhone(phone, context)) return;
        btnVerificationCode.startTimer();
        presenter.getVerificationCode(phone);
    }

    /**
     * Dispatches on loginType; a value other than the two constants does nothing.
     */
    private void login() {
        if (loginType == LOGIN_TYPE_PWD) {//1.密码登录
            loginPwd();
        } else if (loginType == LOGIN_TYPE_VERIFICATION) {//2.验证码登录
            loginVerificationCode();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI must get every activity result, or its auth listener callbacks are not
        // delivered after the third-party screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // For either of these request/result code pairs, the "phone" and "pwd" extras returned by
        // the finished activity are used right away for a password login.
        if ((requestCode == 1001 && resultCode == 1002)||(requestCode == 2001 && resultCode == 2002)) {
            String phone = data.getStringExtra("phone");
            String pwd = data.getStringExtra("pwd");
            presenter.pwdLogin(phone,pwd);
        }
    }

    /**
     * Checks run in order (phone, then password, then agreement), and the first failure returns
     * before the presenter is called.
     */
    private void loginPwd() {
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        //判断手机号
        if (!ValidatorUtils.checkPhone(phone, context)) return;
        //判断密码
        if (!ValidatorUtils.checkPwd(pwd, context)) return;

        if (isCheck == false){
            UIUtils.showToast("请阅读并同意用户协议和隐私政策");
            return;
        }
        presenter.pwdLogin(phone, pwd);
    }

    /**
     * Same order as loginPwd, with the code check in place of the password check; it ends in
     * presenter.verificationLogin.
     */
    private void loginVerificationCode() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        //判断手机号
        if (!ValidatorUtils.checkPhone(phone, context)) return;
        //判断验证码
        if (!ValidatorUtils.checkCode(code, context)) return;
        //判断选择用户协议和政策
        if (isCheck == false){
            UIUtils.showToast("请同意用户协议和隐私政策");
            return;
        }
        presenter.verificationLogin(phone, code);
    }

    /**
     * Shows the password panel and the link that switches to code login, and hides the others; the
     * loginType it sets decides which path login() takes next.
     */
    private void changePwdLogin() {
        llVerificationCodeLogin.setVisibility(View.GONE);
        llPwdLogin.setVisibility(View.VISIBLE);
        tvChangeVerificationCode.setVisibility(View.VISIBLE);
        tvChangePwd.setVisibility(View.GONE);
        loginType = LOGIN_TYPE_PWD;
    }
    /**
     * Mirror of changePwdLogin for the verification-code panel.
     */
    private void changeVerificationLogin() {
        llVerificationCodeLogin.setVisibility(View.VISIBLE);
        llPwdLogin.setVisibility(View.GONE);
        tvChangeVerificationCode.setVisibility(View.GONE);
        tvChangePwd.setVisibility(View.VISIBLE);
        loginType = LOGIN_TYPE_VERIFICATION;
    }
    /**
     * Creates the Tencent instance and the listener that QQLoginListener.onComplete uses to go on
     * to getQQUserInfo.
     */
    private void initQQLogin(){
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context);
        qqLoginListener = new QQLoginListener();
    }

    /**
     * Forwards the posted WeChatLogin to the presenter along with the device UUID from
     * AppInfoUtils; unionid is passed first here, while qqLoginSuccess passes openid first.
     */
    @Subscribe(tags = {@Tag("event_type_wechat_login_success")}, thread = EventThread.MAIN_THREAD)
    public void wxLoginSuccess(WeChatLogin weChatLogin) {
        presenter.wechatLogin(weChatLogin.getUnionid(), AppInfoUtils.getUUID(), weChatLogin.getOpenid(), weChatLogin.getNickName(), weChatLogin.getGender(), weChatLogin.getAvatarUrl());
    }

    @Subscribe(tags = {@Tag("event_type_qq_login_success")}, thread = EventThread.MAIN_THREAD)
    public void qqLoginSuccess(QQLogin qqLogin) {
        presenter.qqLogin(qqLogin.getOpenid(), AppInfoUtils.getUUID(), qqLogin.getUnionid(), qqLogin.getNickName(), qqLogin.getGender(), qqLogin.getAvatarUrl());
    }

    /**
     * The payload is ignored; loginSuccess posts this tag with the string "null", so a successful
     * login also finishes this screen.
     */
    @Subscribe(tags = {@Tag("bind_school_success")}, thread = EventThread.MAIN_THREAD)
    public void bindSchoolSuccess(String schoolId) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The agreement starts unchecked, so every login path is blocked until the user taps the
     * l_check row.
     */
    boolean isCheck = false;
    /**
     * Starts at 2, matching the masked state the show button toggles from.
     */
    private int passType = 2;

    @BindView(R.id.checkbox)
    ImageView checkbox;
    @BindView(R.id.show)
    ImageView show;

    /**
     * The sig is set on userInfo before saving, so the stored copy includes it; the token is saved
     * separately, and the events are posted only after both are stored.
     */
    @Override
    public void loginSuccess(UserInfoDetails userInfo,String token ,String uerSig) {
        LogUtils.e("登录成功");
        userInfo.setUerSig(uerSig);
        UserInfoUtils.saveUserInfo(context, userInfo);
        UserInfoUtils.saveUserToken(context, token);
        RxBus.get().post("event_type_login_success", userInfo);
        RxBus.get().post("bind_school_success","null");
    }

    /**
     * Passes the auth info through loacationHandler, which starts UserInfoActivity from its
     * handleMessage.
     */
    @Override
    public void toSaveUserInfo(String wxAuthInfo) {
        Message message = new Message();
        message.what = 1;
        message.obj = wxAuthInfo;
        loacationHandler.sendMessage(message);
    }

    /**
     * Created with no arguments while the activity is being built, so it is bound to that thread's
     * Looper. msg.what is ignored and obj is read as a String.
     */
    Handler loacationHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String authInfo = (String) msg.obj;
            UserInfoActivity.start(context,1,null,null,authInfo);
        }
    };

    /**
     * Receives the profile map from getPlatformInfo; onStart, onError and onCancel do nothing, so
     * a failed or cancelled auth gives no feedback here.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            Log.i("login_tag","登录成功 ： "+platform);
            // SHARE_MEDIA.WEIXIN goes to wechatLogin and any other platform goes to qqLogin.
            // Gender "女" maps to "1" and any other value to "2"; an empty string is passed where
            // the RxBus handlers pass the device UUID.
            if (SHARE_MEDIA.WEIXIN == platform){
                presenter.wechatLogin(data.get("unionid"), "", data.get("openid"), data.get("name"),
                        data.get("gender").equals("女")?"1":"2", data.get("iconurl"));
            }else {
                presenter.qqLogin(data.get("unionid"), "", data.get("openid"), data.get("name"),
                        data.get("gender").equals("女")?"1":"2", data.get("iconurl"));
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };


    /**
     * Filled in two stages: getQQUserInfo sets avatar, nickname and gender, then getQQUniodId adds
     * client_id, openid and unionid before posting it.
     */
    QQLogin qqLogin;
    /**
     * Sends an asynchronous OkHttp GET with the access token. onResponse runs on an OkHttp worker
     * thread, and the MAIN_THREAD subscriber on the posted tag moves delivery back to the UI
     * thread.
     */
    private void getQQUniodId(final String code) {
        String uriAPI="https://graph.qq.com/oauth2.0/me?access_token="+code+"&unionid=1";
        OkHttpClient client=new OkHttpClient();
        Request request=new Request.Builder().url(uriAPI).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseText;
                // A non-successful response, like onFailure, is silently dropped, so no event is
                // posted.
                if (response.isSuccessful()) {
                   responseText = response.body().string();
                   Log.i("login_tag", "qq 登录成功 ： " + responseText.toString());
                   //返回形如 callback({"client_id":"...", "openid":"...", "unionid":"..."}); 我们需要的是unionid，openid
                   String substring = responseText.substring(responseText.indexOf("{"), responseText.indexOf("}") + 1);//先得到{}中间的部分
                   QQLogin qqLoginTemp = GsonUtils.getInstance().fromJson(substring, QQLogin.class);
                   qqLogin.setClient_id(qqLoginTemp.getClient_id());
                   qqLogin.setOpenid(qqLoginTemp.getOpenid());
                   qqLogin.setUnionid(qqLoginTemp.getUnionid());
                   RxBus.get().post("event_type_qq_login_success", qqLogin);
                }
            }
        });
    }


    /**
     * Handles the Tencent auth result by reading access_token from the returned JSON and passing
     * it to getQQUserInfo; a missing key is caught and only logged.
     */
    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            final JSONObject qqBaseJsonObject = (JSONObject) o;
            Log.i("login_tag", "qq 登录成功");
            try {
                final String code = qqBaseJsonObject.getString("access_token");
                //登录成功后，再次向QQ请求登录用户的信息
                getQQUserInfo(code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("login_tag", "qq 登录失败" );
        }

        @Override
        public void onCancel() {
            Log.i("login_tag", "qq 登录取消");
        }
    }


    /**
     * Reads the token held by tencent to fetch the profile, then chains into getQQUniodId with the
     * same access token. Any exception thrown while parsing is swallowed, and onError and onCancel
     * do nothing.
     */
    public void getQQUserInfo(final String code) {
        QQToken qqToken = tencent.getQQToken();
        QQUserInfo qqUserInfo = new QQUserInfo(context, qqToken);
        qqUserInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {//这里就能拿到用户信息了
                if (o != null){
                    try {
                        JSONObject jsonObject = (JSONObject) o;
                        qqLogin.setAvatarUrl(jsonObject.getString("figureurl"));
                        qqLogin.setNickName(jsonObject.getString("nickname"));
                        // gender_type "1" is stored as "2", and any other value is stored as "1".
                        qqLogin.setGender(jsonObject.getString("gender_type").equals("1")?"2":"1");

                        getQQUniodId(code);
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }
}
