/*
 * Shows an activity page in a WebView. initData sets up the view and calls getData, which sends
 * the activity_id from the launch extra to the presenter. setData takes the AdInfoBean answer,
 * sets the title, stores the page address and loads it, and onApiError switches to the error
 * state. Link clicks are compared against the stored url, which is null until setData runs. Back
 * and the toolbar's up arrow step back through the WebView's history before leaving.
 */
package cn.com.garrivo.success.module.Html.Activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.com.garrivo.success.Base.XActivity;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.module.Html.Model.AdInfoBean;
import cn.com.garrivo.success.module.Html.Present.AdWebviewPresent;

import com.weavey.loading.lib.LoadingLayout;

import java.util.HashMap;
import java.util.Map;

import org.melrodor.mvp.net.NetError;
import org.melrodor.mvp.router.Router;

/**
 * An activity (ad) page: asks the server for the activity that the extra id names and loads the page
 * that its answer names, under the activity's title.
 */
public class AdWebviewActivity extends XActivity<AdWebviewPresent, Object> {
    TextView mTitletv;
    ImageView mShareIg;
    Toolbar mToolbar;
    WebView mWebView;
    LoadingLayout loadingLayout;
    /**
     * Address of the loaded page, set in setData; link clicks are compared against it to decide
     * whether they load inside.
     */
    private String url;

    /**
     * Starts this page with the activity id as the "id" extra, which getData later sends.
     */
    public static void show(Activity activity, String id) {
        Router.newIntent(activity)
                .to(AdWebviewActivity.class)
                .putString("id", id)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // JavaScript and DOM storage are switched on before any load, so the first page already
        // runs with them.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of this page's own host load here, beside the native bridge; any other link goes to an
                // outside app.
                if (!UrlUtils.getInstance().isSameHost(url, AdWebviewActivity.this.url)) {
                    UrlUtils.getInstance().openOutside(AdWebviewActivity.this, url);
                    return true;
                }
                // Returning the default lets the WebView load same-host links itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished page, including one reached by a link, clears the loading state.
                loadingLayout.setStatus(LoadingLayout.Success);
            }
        });
        // Registered before the first loadUrl, so the page's scripts can reach the object as
        // window.native from the first page on.
        mWebView.addJavascriptInterface(new JavaScriptinterface(this), "native");
        // A retry after an error repeats the whole server request, not only the page load.
        loadingLayout.setOnReloadListener(v -> getData());
        getData();
    }

    public void getData() {
        // The loading state stays until onPageFinished or onApiError replaces it.
        loadingLayout.setStatus(LoadingLayout.Loading);
        Map<String, Object> map = new HashMap<>();
        // If the extra is missing, a null value goes into the map.
        map.put("activity_id", getIntent().getStringExtra("id"));
        getP().getAdData(map);
    }

    public void setData(AdInfoBean bean) {
        mTitletv.setText(bean.getTitle());
        // Stored before loadUrl, so link checks made during this load already see the page's
        // address.
        url = bean.getActivity_url();
        mWebView.loadUrl(url);
    }

    @Override
    public void onApiError(NetError error) {
        // Set before the base handling runs, so the layout shows its error state with the reload
        // action.
        loadingLayout.setStatus(LoadingLayout.Error);
        super.onApiError(error);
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
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adweb;
    }

    @Override
    public AdWebviewPresent newP() {
        return new AdWebviewPresent();
    }
}
