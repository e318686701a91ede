/*
 * Shows a web page inside a WebView under a title bar, where the page address arrives in the
 * launching Intent's "WebUrl" extra. The static start method builds that Intent. initView sets up
 * the WebView settings and the title bar's back action. initData reads the extra back and loads
 * it.
 */
package com.ixvera.hanchengeducation.new_version.activity.invoice_notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ym.ymbasic.netstatus.NetUtils;

public class InvoiceNoticeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.wv)
    WebView wv;

    @Override
    protected int getContentViewLayoutID() {
        // The layout must contain views with the ids title_bar and wv, because the @BindView
        // fields above are filled from them.
        return R.layout.activity_argument;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public void initData() {
        // The key "WebUrl" must match the one start writes into the Intent, or no address is
        // found.
        String mWebUrl = getIntent().getExtras().getString("WebUrl");
        wv.loadUrl(mWebUrl);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Besides the title, this configures the WebView: it enables JavaScript and DOM storage, fits
     * wide pages to the view's width, and enables zoom.
     */
    private void initTitle() {
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);//另外html内容自适应mWebView的大小
        settings.setLoadWithOverviewMode(true);//自适应屏幕
        // With LOAD_NO_CACHE, every load fetches the page from the network instead of reusing a
        // cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons are hidden.
        settings.setDisplayZoomControls(false);
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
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
        });
        titleBar.setTitle("开票须知");
    }

    /**
     * Callers use this to open the page; mWebUrl travels as the "WebUrl" extra that initData
     * reads.
     */
    public static void start(Context context, String mWebUrl) {
        Intent intent = new Intent(context, InvoiceNoticeActivity.class);
        intent.putExtra("WebUrl", mWebUrl);
        context.startActivity(intent);

    }
}
