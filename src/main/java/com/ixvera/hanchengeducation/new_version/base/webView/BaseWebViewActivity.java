/*
 * Base for screens that show one web page. It supplies the shared layout, and initData wires the
 * back button, enables JavaScript and loads webViewUrl. BaseActivity calls initView before
 * initData, so a subclass sets webViewUrl in initView and it is read once here. The WebView is
 * also the loading target, so hideLoading runs when a page finishes.
 */
package com.ixvera.hanchengeducation.new_version.base.webView;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

/**
 * 网页Activity的基础类，子类在initView中设置webViewUrl
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    protected String webViewUrl;
    private WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.base_web_view;
    }

    @Override
    protected View getLoadingTargetView() {
        // Looked up on the first call and cached; it is not a ButterKnife-bound field.
        if (webView == null) webView = findViewById(R.id.web_view);
        return webView;
    }

    @Override
    public View getTitleView() {
        return findViewById(R.id.ll_title);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Also copies the title into tv_title when the layout has one.
        if (tvTitle != null) tvTitle.setText(title);
    }

    @Override
    public void initData() {
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) getLoadingTargetView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
        webView.loadUrl(webViewUrl);
    }
}
