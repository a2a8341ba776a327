/*
 * Shows a server page in a WebView. onCreateView binds the WebView and enables JavaScript, and
 * update loads the given page with mc_id and m_id added as query parameters. Calls to update made
 * before the view exists, or after it is destroyed, are dropped, not queued.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment.mock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;

/**
 * Report tab of a sat mock: the server's analysis page for the contest and subject.
 */
public class MockReportFragment extends BaseFragment {
    @BindView(R.id.mock_repoet_webview)
    WebView mWebView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mock_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        return view;
    }

    public void update(String url, String mc_id, String m_id) {
        // mWebView is null before onCreateView binds it and after onDestroyView unbinds it. An
        // empty url is also ignored.
        if (mWebView == null || TextUtils.isEmpty(url)) return;
        // The separator depends on an existing query, e.g. "report" becomes
        // "report?mc_id=3&m_id=7" and "report?t=1" becomes "report?t=1&mc_id=3&m_id=7". The ids
        // are appended as given.
        mWebView.loadUrl(url + (url.contains("?") ? "&" : "?") + "mc_id=" + mc_id + "&m_id=" + m_id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
