/*
 * Shows one single-choice question inside a WebView. onCreateView reads the question and its
 * display flags from the fragment arguments, fills the header counter, and loads a bundled HTML
 * page. That page reads the question as JSON through the "Htmlcontent" bridge. A loading overlay
 * stays up until InfoWebViewClient reports that the page has finished. The page can call Play on
 * the "native" bridge to start CourseListengFullActivity with the question's video id. The public
 * getters let the host read back the question as JSON, its type and its number.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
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
import cn.com.garrivo.success.ui.Lesson.CourseListengFullActivity;
import cn.com.garrivo.success.ui.TestBank.SelectQuestionAdapter;
import cn.com.garrivo.success.ui.TestBank.TestHtmlJs;

import com.alibaba.fastjson.JSON;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * 单选题
 */
public class ItemSelectAnswerFragment extends BaseFragment {
    private View view;
    private AccountManager mAccountManager;
    private TestQuestionInfo testQuestionInfo;
    private WebView singleSelctWebview;
    private FlowLayout flowLayout;
    private SelectQuestionAdapter selectQuestionAdapter;
    private int type;
    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private TextView mTestBankHeaderTv;
    private FrameLayout loadingView;
    private RelativeLayout headerLay;
    /**
     * This is the total shown after the slash. Both an argument of 0 and a missing argument end up
     * as 1 in onCreateView.
     */
    private int SumIndex = 0;
    private boolean isCraeate = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework adds the
        // returned view to the container itself.
        view = inflater.inflate(R.layout.fragment_item_select_answer, container, false);
        flowLayout = (FlowLayout) view.findViewById(R.id.select_select_answer_flow);
        loadingView = (FrameLayout) view.findViewById(R.id.single_selct_loadinglayout);
        headerLay = view.findViewById(R.id.test_bank_header_lay);
        singleSelctWebview = view.findViewById(R.id.single_selct_webview);
        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = view.findViewById(R.id.test_bank_header_tv);
        // The arguments must exist and hold a "singleselect" question, because testQuestionInfo is
        // dereferenced a few lines later without a check.
        testQuestionInfo = getArguments().getParcelable("singleselect");
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        isCollect = getArguments().getInt("isCollect", 0);
        isShowHeader = getArguments().getBoolean("isShowHeader");
        isError = getArguments().getInt("isError", 0);
        // A missing "isShowHeader" reads as false, so the header stays hidden unless the caller
        // passes true.
        if (!isShowHeader) {
            headerLay.setVisibility(View.GONE);
        } else {
            headerLay.setVisibility(View.VISIBLE);
        }
        // The overlay covers the page from here until onPageFinished hides it.
        loadingView.setVisibility(View.VISIBLE);
        if (SumIndex == 0) {
            SumIndex = 1;
        }
        if (TextUtils.isEmpty(headerName)) {
            headerName = "单选题";
        }
        mAccountManager = AccountManager.getInstance(getActivity());
        isLook = getArguments().getBoolean("isLook");
        // For example, with SumIndex 10 and test index 3 the header reads "3" and "/10". A test
        // index of 0 is shown as "1".
        mTestBankSumNum.setText("/" + SumIndex);
        if (testQuestionInfo.getTestIndex() == 0) {
            mTestBankNowNum.setText("1");
        } else {
            mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        }

        mTestBankHeaderTv.setText(headerName);
        // JavaScript is required because the page gets its data and reports clicks only through
        // the two bridges. The cache is off, so the asset is reread on every load. File URLs may
        // not reach other files or origins.
        WebSettings settings = singleSelctWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The client drives the loading overlay and keeps page navigation inside this WebView.
        singleSelctWebview.setWebViewClient(new InfoWebViewClient());
        JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            JSON.toJSONString(testQuestionInfo.getTitle_image());
        }
        // The whole question is serialised with fastjson and handed to TestHtmlJs, which page
        // script reaches under the name Htmlcontent.
        if (isError == 1) {
            singleSelctWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        } else {
            singleSelctWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        }
        // Page script calls native.Play() to open the video.
        singleSelctWebview.addJavascriptInterface(new JavascriptInterface(), "native");
        // The page loads only after both interfaces are added, because a WebView exposes added
        // objects to pages loaded after the call.
        singleSelctWebview.loadUrl("file:///android_asset/and_radio.html");
        return view;
    }

    /**
     * Only onPageFinished and onPageStarted do any work here; the other overrides just defer to
     * the base class.
     */
    private class InfoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // If the page never finishes loading, the overlay stays visible.
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at the start of each page load, so every page the
            // WebView loads can use the bridges.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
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
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * The result is only meaningful after onCreateView has stored the question.
     */
    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    /**
     * This call needs the question to be loaded, whereas getTestNum returns 0 when it is not.
     */
    public int getTestType() {
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        return testQuestionInfo != null ? testQuestionInfo.getTest_number() : 0;
    }

    /**
     * Callers can check this before calling getTestData or getTestType.
     */
    public boolean isInitData() {
        return testQuestionInfo != null;
    }


    //region 基本变量 ---------------------------- 111
    private boolean isShowHeader;
    /**
     * These are option letters indexed from 0, so position 2 maps to "C". There are twelve
     * letters, A to L.
     */
    public String[] Indexarray = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L"};
    /**
     * This becomes true when Play pauses a video that is present.
     */
    private boolean isPlay = false;
    private int isError;
    private boolean isLook = false;
    //endregion 基本变量 ---------------------------- 222

    //region 视频播放相关变量 ---------------------------- 111
    private boolean isInit = false;
    private RelativeLayout viewLayout = null;
    private PolyvVideoView videoView = null;
    private TestBankPlayerMediaController mediaController = null;
    private PolyvPlayerPreviewView firstStartView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private ProgressBar loadingProgress = null;
    private TextView videoErrorContent;
    private TextView videoErrorRetry;
    private LinearLayout videoErrorLayout;
    private int fastForwardPos = 0;
    private String headerName;
    private int isCollect;

    /**
     * WebView calls these methods on a background thread rather than the UI thread.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void Play() {
            // The work is posted to the main looper after 100 ms because pausing a view and
            // starting an activity must happen on the UI thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoView != null) {
                        videoView.pause();
                        isPlay = true;
                    }
                    // Request code 300 comes back with any result delivered to this fragment.
                    // "index" is passed as the string "1".
                    startActivityForResult(new Intent(getActivity(), CourseListengFullActivity.class).putExtra("vid", testQuestionInfo.getVideo_vid()).putExtra("index", "1"), 300);
                }
            }, 100);
        }
    }
    //endregion 视频播放相关变量 ---------------------------- 222


}
