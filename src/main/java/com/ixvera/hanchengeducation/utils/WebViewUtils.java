/*
 * Loads an HTML string or a URL into a WebView after enabling JavaScript and setting a plain
 * WebViewClient, so that links open inside the view. The Context arguments are not used.
 */
package com.ixvera.hanchengeducation.utils;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtils {

    public static void webViewLoadContent(Context context, WebView webView, String html) {
        init(webView);
        // With a null base URL the page's base is about:blank, so relative links and images in
        // html do not resolve.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public static void webViewLoadUrl(Context context, WebView webView, String url) {
        init(webView);
        webView.loadUrl(url);
    }

    private static void init(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
