/*
 * Shows a banner's detail page. The id string from the launch intent goes to the presenter, which
 * answers through fillData with an ArticleDetails whose body is rendered into the WebView. The
 * title bar only supports going back; its right-side actions do nothing.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.ArticleDetails;
import com.ixvera.hanchengeducation.contract.BannerDetailsContract;
import com.ixvera.hanchengeducation.presenter.BannerDetailsPresenter;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;

import ezy.ui.layout.LoadingLayout;

public class BannerDetailsActivity extends MultiStateActivity<BannerDetailsPresenter> implements BannerDetailsContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.wv)
    WebView wv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // getId returns null when the intent has no "id" extra.
        presenter.getData(getId());
    }


    @Override
    protected BannerDetailsPresenter initPresenter() {
        return new BannerDetailsPresenter(context);
    }


    /**
     * The id travels as a string extra under the key "id", which getId reads back.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, BannerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private String getId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_dertails;
    }

    private void initTitle() {
        titleBar.setTitle("详情");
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
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(ArticleDetails articleDetails) {
        // The body is handed to WebViewUtils as content to render, not as a URL to load.
        WebViewUtils.webViewLoadContent(context, wv, articleDetails.getBody());
    }
}
