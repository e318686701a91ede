/*
 * Shows the registration user agreement in a WebView inside a multi-state loading layout. onCreate
 * sets up the title bar, then asks the presenter for the agreement. The text arrives through the
 * contract callback fillData, which hands it to WebViewUtils for display in wvContent.
 * getMultiplesStatusView exposes loadingLayout to the base activity.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.contract.RegisterArgumentContract;
import com.ixvera.hanchengeducation.presenter.RegisterArgumentPresenter;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import ezy.ui.layout.LoadingLayout;

public class RegisterArgumentActivity extends MultiStateActivity<RegisterArgumentPresenter> implements RegisterArgumentContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.wv_content)
    WebView wvContent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_argument;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay before initTitle and presenter.getArgument, which read titleBar and presenter.
        super.onCreate(savedInstanceState);
        initTitle();
        presenter.getArgument();
    }

    /**
     * Puts no extras on the intent, because the agreement is requested in onCreate instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterArgumentActivity.class);
        context.startActivity(intent);
    }

    private void initTitle() {
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                // Only the back button does anything, and it closes the screen; the right-side
                // callbacks are left empty.
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {

            }
        });
        // Title is fixed to "User Agreement" and does not come from the loaded data.
        titleBar.setTitle("用户协议");
    }

    @Override
    protected RegisterArgumentPresenter initPresenter() {
        return new RegisterArgumentPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }


    private void initWebView(String url) {
        WebViewUtils.webViewLoadContent(context, wvContent, url);
    }


    /**
     * Passes the string unchanged to WebViewUtils.webViewLoadContent, which decides how wvContent
     * renders it.
     */
    @Override
    public void fillData(String data) {
        initWebView(data);
    }
}
