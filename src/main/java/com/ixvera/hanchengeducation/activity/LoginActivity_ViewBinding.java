/*
 * Connects LoginActivity's fields and clicks to its layout, in the ButterKnife style. The
 * constructor looks up each view by id, assigns the annotated fields and, for each clickable id,
 * installs a DebouncingOnClickListener that forwards to onViewClicked. References to the clickable
 * views are kept only so that unbind can detach their listeners later. unbind clears the fields
 * and listeners and may run only once, because it nulls target and throws if target is already
 * null.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These View fields exist so unbind can remove listeners; views with a field on the activity are
   * stored here as well.
   */
  private View btnVerificationCodeView;

  private View tvChangeVerificationCodeView;

  private View tvChangePwdView;

  private View showView;

  private View webXieyiView;

  private View webZhengceView;

  private View lCheckView;

  private View tvLoginView;

  private View tvLoginRegisterView;

  private View tvLoginForgetPasswordView;

  private View ivWxLoginView;

  private View ivQqLoginView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType and findRequiredView throw if an id is missing from the layout or the
   * view has the wrong type, so a layout change that drops one of these ids fails at binding time.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.llPwdLogin = Utils.findRequiredViewAsType(source, R.id.ll_pwd_login, "field 'llPwdLogin'", LinearLayout.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given its listener; the description string only appears in the error message.
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onViewClicked'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", VerifyCodeButton.class);
    btnVerificationCodeView = view;
    // The debouncing listener drops a click that comes too soon after the previous one, which
    // keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVerificationCodeLogin = Utils.findRequiredViewAsType(source, R.id.ll_verification_code_login, "field 'llVerificationCodeLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change_verification_code, "field 'tvChangeVerificationCode' and method 'onViewClicked'");
    target.tvChangeVerificationCode = Utils.castView(view, R.id.tv_change_verification_code, "field 'tvChangeVerificationCode'", TextView.class);
    tvChangeVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    tvChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.show, "field 'show' and method 'onViewClicked'");
    target.show = Utils.castView(view, R.id.show, "field 'show'", ImageView.class);
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkbox is bound with no listener; taps reach onViewClicked through the l_check row that
    // contains it.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    // Click-only ids have no activity field and are stored only here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.web_xieyi, "method 'onViewClicked'");
    webXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_zhengce, "method 'onViewClicked'");
    webZhengceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_check, "method 'onViewClicked'");
    lCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onViewClicked'");
    tvLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "method 'onViewClicked'");
    tvLoginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onViewClicked'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity fields keeps it from holding views after unbinding; code that reads
    // them afterwards sees null.
    target.etPhone = null;
    target.titleBar = null;
    target.etPwd = null;
    target.llPwdLogin = null;
    target.etVerificationCode = null;
    target.btnVerificationCode = null;
    target.llVerificationCodeLogin = null;
    target.tvChangeVerificationCode = null;
    target.tvChangePwd = null;
    target.show = null;
    target.checkbox = null;

    // Each listener captures target, so it is detached before the view reference is dropped, which
    // breaks the link from the view back to the activity.
    btnVerificationCodeView.setOnClickListener(null);
    btnVerificationCodeView = null;
    tvChangeVerificationCodeView.setOnClickListener(null);
    tvChangeVerificationCodeView = null;
    tvChangePwdView.setOnClickListener(null);
    tvChangePwdView = null;
    showView.setOnClickListener(null);
    showView = null;
    webXieyiView.setOnClickListener(null);
    webXieyiView = null;
    webZhengceView.setOnClickListener(null);
    webZhengceView = null;
    lCheckView.setOnClickListener(null);
    lCheckView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginRegisterView.setOnClickListener(null);
    tvLoginRegisterView = null;
    tvLoginForgetPasswordView.setOnClickListener(null);
    tvLoginForgetPasswordView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
  }
}
