/*
 * Fragment that shows one web page in a WebView with JavaScript enabled. The URL travels in the
 * "HomeUrl" argument, so a fragment the system re-creates with the no-argument constructor reloads
 * the same page. initView configures the WebView and initData loads the URL.
 */
package com.ixvera.hanchengeducation.new_version.fragment.institution.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.base.BaseFragment;

/**
 * 机构主页（网页）
 */
public class InstitutionHomeFragment extends BaseFragment {
    @BindView(R.id.web_view)
    WebView webView;
    private String mHomeUrl;

    public InstitutionHomeFragment() {
    }

    /**
     * Also writes the URL into the arguments; the field alone would be lost on recreation.
     */
    public InstitutionHomeFragment(String mHomeUrl) {
        this.mHomeUrl = mHomeUrl;
        Bundle args = new Bundle();
        args.putString("HomeUrl", mHomeUrl);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the URL back from the arguments. If the no-argument constructor is used without
        // setting arguments, getArguments() returns null and this throws.
        mHomeUrl = getArguments().getString("HomeUrl");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_institution_home;
    }

    @Override
    protected View getLoadingTargetView() {
        return webView;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        webView.loadUrl(mHomeUrl);
    }
}
