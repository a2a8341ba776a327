/*
 * Shows a web page under a toolbar, taking its title from the "title" extra and loading the "url"
 * extra after passing it through ApiHost.url. The package-private show launches any subclass with
 * the same two extras, and this is how AgreementActivity, CancellationActivity and HelpActivity
 * reuse the screen under their own class. No presenter is created, every clicked link opens in the
 * same WebView, and back walks the WebView's history first.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.databinding.ActivityCancellationBinding;
import cn.com.garrivo.success.lib.net.ApiHost;

import org.melrodor.mvp.mvp.IPresent;
import org.melrodor.mvp.router.Router;

/**
 * An H5 page (privacy policy, user agreement, about...) under a toolbar with the given title.
 */
public class PrivacyActivity extends XActivity<IPresent, ActivityCancellationBinding> {

    public static void show(Activity activity, String url, String title) {
        show(activity, PrivacyActivity.class, url, title);
    }

    /**
     * Puts url and title in as extras and starts the given class, which must read them the way
     * initData does.
     */
    static void show(Activity activity, Class<?> page, String url, String title) {
        Router.newIntent(activity)
                .to(page)
                .putString("url", url)
                .putString("title", title)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clears the toolbar's own title so that only titleToolbarTv shows one.
        v.toolbar.setTitle("");
        v.titleToolbarTv.setText(getIntent().getStringExtra("title"));
        setSupportActionBar(v.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        v.webView.getSettings().setJavaScriptEnabled(true);
        v.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this WebView and returns true, so no link leaves the
                // page.
                view.loadUrl(url);
                return true;
            }
        });
        // The extra goes through ApiHost.url before loading, and a missing extra passes null to
        // it.
        v.webView.loadUrl(ApiHost.url(getIntent().getStringExtra("url")));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the page history first and leaves only when there is none.
        if (v.webView.canGoBack()) {
            v.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    public IPresent newP() {
        // No presenter is made, because this page only shows web content.
        return null;
    }

    @Override
    public ActivityCancellationBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ActivityCancellationBinding.inflate(inflater);
    }
}
