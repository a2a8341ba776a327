/*
 * Shows the analysis of a fill-in-the-blank question in a WebView. The question is serialized to
 * JSON and exposed to the bundled page and_fill.html through a JavaScript object named
 * "Htmlcontent", and then the page is loaded from assets. onCreateView also fills the header with
 * the title and an index-over-total counter, and it hides the header unless the arguments ask for
 * it. The lifecycle methods pause the Polyv video view on pause and resume it on the next visible
 * resume, and showNetPlay warns about playback off Wi-Fi. The getters let a host read the question
 * back once onCreateView has run.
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

public class FillBankAlaysisiFragment extends BaseFragment {

    private TextView mTestBankSumNum, mTestBankNowNum, mTestBankHeaderTv;
    private RelativeLayout headerLay;
    private AccountManager mAccountManager;
    private TestQuestionInfo testQuestionInfo;
    private int SumIndex, type, isCollect;
    private String headerName;

    private boolean isShowHeader;


    /**
     * Option letters by zero-based position, twelve entries from A to L; for example, index 2 is
     * "C".
     */
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    private boolean isLook = false;
    private boolean isInit = false;
    /**
     * Set only when onPause has paused an existing video view, and never cleared in this class, so
     * onResume resumes the player only after a pause has happened.
     */
    private boolean isPlay = false;
    private LinearLayout videoErrorLayout;
    private TextView videoErrorContent, videoErrorRetry;

    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    private int fastForwardPos = 0;

    private WebView webView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fill_bank_alaysisi, container, false);
        // getArguments must be non-null and must carry the question under "fill_bank", because
        // later lines dereference it at once.
        testQuestionInfo = getArguments().getParcelable("fill_bank");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        // Defaults to false, so the header stays hidden unless the caller sets this flag.
        isShowHeader = getArguments().getBoolean("isShowHeader");
        mAccountManager = AccountManager.getInstance(getActivity());
        headerLay = view.findViewById(R.id.test_bank_header_lay);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = view.findViewById(R.id.test_bank_header_tv);
        webView = view.findViewById(R.id.fill_bank_webview);

        WebSettings webseting = webView.getSettings();
        webseting.setJavaScriptEnabled(true);
        webseting.setUseWideViewPort(true);
        webseting.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webseting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webseting.supportMultipleWindows();
        webseting.setSupportMultipleWindows(true);
        // Page resources are always fetched again instead of being read from the cache.
        webseting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webseting.setAllowUniversalAccessFromFileURLs(false);
        webseting.setAllowFileAccess(true);
        webseting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webseting.setAllowFileAccessFromFileURLs(false);
        webseting.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new InfoWebViewClient());
        String optionsMathmlData = JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        String imageList = "";
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            imageList = JSON.toJSONString(testQuestionInfo.getTitle_image());
        }
        // The interface must be registered before loadUrl, because the WebView exposes added
        // objects only from the next page load on. This lets the page reach the question JSON.
        webView.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        webView.loadUrl("file:///android_asset/and_fill.html");

        // A missing or zero total is shown as "/1".
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        if (TextUtils.isEmpty(headerName)) {
            headerName = "填空题";
        }


        isLook = getArguments().getBoolean("isLook");

        mTestBankSumNum.setText("/" + SumIndex);
        // A test index of 0 is shown as 1, and any other value is shown as it is; for example,
        // index 5 with total 10 reads 5 and /10.
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        }
        mTestBankHeaderTv.setText(headerName);

        if (!isShowHeader) {
            headerLay.setVisibility(View.GONE);
        } else {
            headerLay.setVisibility(View.VISIBLE);
        }

        return view;
    }

    private class InfoWebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at every page start, matching the setting made in
            // onCreateView.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when this page is the visible one, so hidden pages in a pager stay paused.
        if (getUserVisibleHint()) {
            // isPlay is set only after onPause found a video view, so videoView is non-null here.
            if (isPlay) {
                videoView.onActivityResume();
            }
            if (mediaController != null)
                mediaController.resume();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the player view may not exist. The flag records that a later visible
        // resume should restart playback.
        if (videoView != null) {
            videoView.pause();
            isPlay = true;
        }
    }

    public void showErrorView(String msg) {
        videoErrorLayout.setVisibility(View.VISIBLE);
        videoErrorContent.setText(msg);

    }

    /**
     * Warns about playback off Wi-Fi. The single button only dismisses the dialog through
     * FillBankAlaysisiFragment$NetworkDialogOkClickListener.
     */
    public void showNetPlay() {
        new AlertDialog.Builder(getActivity()).setTitle("网络提醒")
                .setMessage("您正在使用非WIFI环境下进行播放，将会产生流量费用。如想继续播放，请在设置内进行设置。")
                .setPositiveButton("确定", new FillBankAlaysisiFragment$NetworkDialogOkClickListener(this)).show();
    }

    /**
     * Serializes the question with fastjson. Like the getters below, it needs onCreateView to have
     * run first.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo.getTest_number();
    }

    /**
     * True once onCreateView has read the question from the arguments.
     */
    public boolean isInitData() {
        if (testQuestionInfo != null) {
            return true;
        }
        return false;
    }

}
