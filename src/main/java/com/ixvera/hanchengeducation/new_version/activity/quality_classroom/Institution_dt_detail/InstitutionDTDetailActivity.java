/*
 * Sets the inherited webViewUrl from the WebUrl intent extra and the screen title from the Title
 * extra, then shows a loading indicator; no presenter is created.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.Institution_dt_detail;

import com.ixvera.hanchengeducation.new_version.base.webView.BaseWebViewActivity;

/**
 * 机构动态、活动网页
 */
public class InstitutionDTDetailActivity extends BaseWebViewActivity {

    @Override
    public void initView() {
        webViewUrl = getIntent().getStringExtra("WebUrl");
        this.setTitle(getIntent().getStringExtra("Title"));
        showLoading("加载中...");
    }

    @Override
    public void initPresenter() {

    }
}
