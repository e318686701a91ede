/*
 * Shows one text page chosen by an integer type passed in the intent. The type picks the title and
 * is sent to the presenter, and the text returned in fillData is rendered into the WebView. Values
 * 1 and 2 get their own titles, and any other value falls to the third title, while the presenter
 * still receives the raw number.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.contract.RegisterArgumentContract;
import com.ixvera.hanchengeducation.presenter.RegisterArgumentPresenter;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

/**
 * 协议：1 用户协议，2 隐私政策，3 关于我们
 */
public class ArgumentActivity extends MultiStateActivity<RegisterArgumentPresenter> implements RegisterArgumentContract.View {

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

    /**
     * onCreate reads the value back under the key "type"; callers pass 1, 2 or 3 as listed in the
     * class comment.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ArgumentActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default 1 means an intent without the extra shows the user agreement.
        int type = getIntent().getIntExtra("type", 1);
        // Any type other than 1 or 2, such as 0 or 4, gets the "关于我们" title.
        titleBar.setTitle(type == 1 ? "用户协议" : type == 2 ? "隐私政策" : "关于我们");
        // Only the back button acts on this screen; the right-side handlers are empty.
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
        presenter.getArgument(type);
    }

    @Override
    protected RegisterArgumentPresenter initPresenter() {
        return new RegisterArgumentPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(String data) {
        // The presenter's string goes to the WebView through WebViewUtils together with the view
        // that shows it.
        WebViewUtils.webViewLoadContent(context, wvContent, data);
    }
}
