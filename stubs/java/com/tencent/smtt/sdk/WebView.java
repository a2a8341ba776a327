// Stand-in for Tencent x5 (TBS) WebView: a frame holding an android.webkit.WebView that does the loading; x5 clients are called from android's.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(web.getSettings());
    }

    public WebSettings getSettings() {
        return settings;
    }

    public void loadUrl(String url) {
        web.loadUrl(url);
    }

    public boolean canGoBack() {
        return web.canGoBack();
    }

    public void goBack() {
        web.goBack();
    }

    public void addJavascriptInterface(Object object, String name) {
        web.addJavascriptInterface(object, name);
    }

    public void setWebViewClient(final WebViewClient c) {
        // Only the four callbacks below are forwarded, so any other WebViewClient method the app
        // overrides is never called, unlike x5.
        web.setWebViewClient(c == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
                return c.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                c.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                c.onPageFinished(WebView.this, url);
            }

            // Android calls this overload only from API 23, so on older devices load errors never
            // reach the x5 client.
            @Override
            public void onReceivedError(android.webkit.WebView v, android.webkit.WebResourceRequest r, android.webkit.WebResourceError e) {
                c.onReceivedError(WebView.this, new WebResourceRequest(r), new WebResourceError(e));
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient c) {
        // Only onJsAlert and onProgressChanged are forwarded; other chrome callbacks, such as file
        // choosers or console messages, never fire.
        web.setWebChromeClient(c == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public boolean onJsAlert(android.webkit.WebView v, String url, String message, android.webkit.JsResult result) {
                return c.onJsAlert(WebView.this, url, message, new JsResult(result));
            }

            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                c.onProgressChanged(WebView.this, newProgress);
            }
        });
    }
}
