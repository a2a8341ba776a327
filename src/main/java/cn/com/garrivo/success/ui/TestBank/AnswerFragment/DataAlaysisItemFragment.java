/*
 * Shows one data-analysis question in a WebView. onCreateView reads the question, the total count
 * and the header from the arguments, and fills the header counters. It then exposes the question
 * as JSON to a bundled asset page that renders it. Getters give callers the same question, and
 * showNetPlay warns about playback off Wi-Fi.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.Video.PolyvPlayerLightView;
import cn.com.garrivo.success.Video.PolyvPlayerPreviewView;
import cn.com.garrivo.success.Video.PolyvPlayerProgressView;
import cn.com.garrivo.success.Video.PolyvPlayerVolumeView;
import cn.com.garrivo.success.Video.TestBankPlayerMediaController;
import cn.com.garrivo.success.account.AccountManager;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.TestHtmlJs;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class DataAlaysisItemFragment extends BaseFragment {

    private WebView webView;
    private View view;
    private boolean isInit = false;
    private int type;
    private TestQuestionInfo testQuestionInfo;
    private int SumIndex;
    private String headerName;
    /**
     * Option letters for up to twelve choices, where index 0 is "A".
     */
    public String[] Indexarray = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private TextView mTestBankHeaderTv;
    private AccountManager mAccountManager;
    private boolean isLook = false;
    private boolean isPlay = false;
    private int isCollect;


    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    private int fastForwardPos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_alaysis_item, container, false);
        mAccountManager = AccountManager.getInstance(getActivity());
        // getArguments() must be non-null and hold a TestQuestionInfo under "dataAlaysis". Later
        // lines call its methods without a null check, so a missing question throws
        // NullPointerException.
        testQuestionInfo = getArguments().getParcelable("dataAlaysis");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        // isCollect defaults to 0 when absent, and headerName falls back to a fixed title when
        // empty, so both arguments are optional.
        isCollect = getArguments().getInt("isCollect", 0);
        // getInt returns 0 when "SumIndex" is absent, so the total falls back to 1 and the counter
        // never reads "/0".
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        if (TextUtils.isEmpty(headerName)) {
            headerName = "材料解析题";
        }

        webView = (WebView) view.findViewById(R.id.data_analysis_webview);

        mTestBankSumNum = (TextView) view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = (TextView) view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = (TextView) view.findViewById(R.id.test_bank_header_tv);
        mTestBankSumNum.setText("/" + SumIndex);
        // An index of 0 is shown as "1"; any other value is shown as is, so 3 gives "3".
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText("" + testQuestionInfo.getTestIndex());
        }

        mTestBankHeaderTv.setText(headerName);

        // JavaScript is enabled because the asset page reads the question through Htmlcontent. The
        // page is laid out in a single column at the screen's width and is never served from
        // cache.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new InfoWebViewClient());
        String options_mathml = JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        String title_image = "";
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            title_image = JSON.toJSONString(testQuestionInfo.getTitle_image());
        }

        // The page reads the question data through the "Htmlcontent" JS interface
        Object obj = testQuestionInfo;
        // The question is serialized once here, so later changes to testQuestionInfo do not reach
        // the page. The interface must be added before loadUrl so the page can see it when it
        // loads.
        webView.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(obj).toString()), "Htmlcontent");

        // Loads the bundled page, which gets its content from the interface rather than from the
        // URL.
        webView.loadUrl("file:///android_asset/and_resolve.html");

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback when a video view exists and records that in isPlay.
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showErrorView(String msg) {
        // Returns with no effect while the error views are not bound.
        if (videoErrorLayout == null || videoErrorContent == null) {
            return;
        }
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(msg);
    }

    private LinearLayout videoErrorLayout;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;

    public void showNetPlay() {
        // The dialog is built from getActivity() on each call, so the fragment must be attached.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("网络提醒");
        dialog.setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。");
        // The OK button only dismisses the dialog. Its click is routed through
        // DataAlaysisItemFragment$NetworkDialogOkClickListener.
        dialog.setPositiveButton("确定", new DataAlaysisItemFragment$NetworkDialogOkClickListener(this));
        dialog.show();
    }

    /**
     * Serializes the current question again on each call.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    /**
     * These getters dereference testQuestionInfo; call isInitData first when the view may not have
     * been created yet.
     */
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }


    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    public boolean isInitData() {
        if (testQuestionInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * Only onPageStarted changes behaviour, enabling JavaScript again before each page load; the
     * other overrides keep the default handling.
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
