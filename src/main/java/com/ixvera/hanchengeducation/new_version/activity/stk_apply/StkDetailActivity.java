/*
 * Web page for STK course details. initView takes the URL from the "WebUrl" intent extra and the
 * title from "WebName", then shows a loading indicator; it has no presenter.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import com.ixvera.hanchengeducation.new_version.base.webView.BaseWebViewActivity;

/**
 * STK课程详情网页
 */
public class StkDetailActivity extends BaseWebViewActivity {

    @Override
    public void initView() {
        webViewUrl = getIntent().getStringExtra("WebUrl");
        this.setTitle(getIntent().getStringExtra("WebName"));
        showLoading("加载中...");
    }

    @Override
    public void initPresenter() {

    }
}
