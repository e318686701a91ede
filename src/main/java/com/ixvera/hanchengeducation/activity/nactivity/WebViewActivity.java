/*
 * Shows a web page under a title bar. The title and URL arrive as extras set by start1, and the
 * back button closes the screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;

import butterknife.BindView;

/**
 * 网页
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Launches this screen with the title and URL that onCreate reads back.
     */
    public static void start1(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        // A missing title becomes an empty string rather than null.
        titleBar.setTitle(title == null ? "" : title);
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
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
        // JavaScript is turned on so that pages relying on scripts work.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient makes link navigation load inside this WebView instead of
        // being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
