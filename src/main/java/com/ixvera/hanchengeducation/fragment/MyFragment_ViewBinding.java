package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View newsClickView;
  private View rlExitClickView;
  private View tvNoLoginClickView;
  private View llUserInfoClickView;
  private View rlSchoolClickView;
  private View rlActiveClickView;
  private View rlCourseClickView;
  private View rlKefuClickView;
  private View rlHistoryCourseClickView;
  private View rlSchoolOutCourseClickView;
  private View loginsClickView;
  private View settingClickView;
  private View rlFeedbackClickView;
  private View rlAboutClickView;
  private View rlClearClickView;
  private View rlMyZixunClickView;
  private View rlMySchoolClickView;
  private View rlMyOrderClickView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.news, "field 'news' and method 'onViewClicked'");
    target.news = Utils.castView(view, R.id.news, "field 'news'", ImageView.class);
    newsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.phone_v = Utils.findRequiredViewAsType(source, R.id.phone_v, "field 'phone_v'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exit, "field 'rl_exit' and method 'onViewClicked'");
    target.rl_exit = Utils.castView(view, R.id.rl_exit, "field 'rl_exit'", RelativeLayout.class);
    rlExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_login, "field 'tvNoLogin' and method 'onViewClicked'");
    target.tvNoLogin = Utils.castView(view, R.id.tv_no_login, "field 'tvNoLogin'", TextView.class);
    tvNoLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
    target.llUserInfo = Utils.castView(view, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    llUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_school, "method 'onclick1'");
    rlSchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_active, "method 'onclick1'");
    rlActiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "method 'onclick1'");
    rlCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefu, "method 'onclick1'");
    rlKefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_history_course, "method 'onclick1'");
    rlHistoryCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_school_out_course, "method 'onclick1'");
    rlSchoolOutCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logins, "method 'onViewClicked'");
    loginsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
    rlFeedbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    rlClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_zixun, "method 'onViewClicked'");
    rlMyZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_school, "method 'onViewClicked'");
    rlMySchoolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'onViewClicked'");
    rlMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.news = null;
    target.tvName = null;
    target.phone = null;
    target.phone_v = null;
    target.rl_exit = null;
    target.tvNoLogin = null;
    target.llUserInfo = null;

    newsClickView.setOnClickListener(null);
    newsClickView = null;
    rlExitClickView.setOnClickListener(null);
    rlExitClickView = null;
    tvNoLoginClickView.setOnClickListener(null);
    tvNoLoginClickView = null;
    llUserInfoClickView.setOnClickListener(null);
    llUserInfoClickView = null;
    rlSchoolClickView.setOnClickListener(null);
    rlSchoolClickView = null;
    rlActiveClickView.setOnClickListener(null);
    rlActiveClickView = null;
    rlCourseClickView.setOnClickListener(null);
    rlCourseClickView = null;
    rlKefuClickView.setOnClickListener(null);
    rlKefuClickView = null;
    rlHistoryCourseClickView.setOnClickListener(null);
    rlHistoryCourseClickView = null;
    rlSchoolOutCourseClickView.setOnClickListener(null);
    rlSchoolOutCourseClickView = null;
    loginsClickView.setOnClickListener(null);
    loginsClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    rlFeedbackClickView.setOnClickListener(null);
    rlFeedbackClickView = null;
    rlAboutClickView.setOnClickListener(null);
    rlAboutClickView = null;
    rlClearClickView.setOnClickListener(null);
    rlClearClickView = null;
    rlMyZixunClickView.setOnClickListener(null);
    rlMyZixunClickView = null;
    rlMySchoolClickView.setOnClickListener(null);
    rlMySchoolClickView = null;
    rlMyOrderClickView.setOnClickListener(null);
    rlMyOrderClickView = null;
  }
}
