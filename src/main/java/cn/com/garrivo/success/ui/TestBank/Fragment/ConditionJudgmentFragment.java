/*
 * Shows one condition-judgment question inside a WebView that loads the local asset page
 * tiao.html. The question is handed to the page as JSON through TestHtmlJs under the name
 * "Htmlcontent". The page reports a choice by calling native.SelectClick. On the main thread,
 * SelectClick caches the choice by test number, then calls the back-answer listener and then the
 * next-type listener. A loading overlay covers the view until onPageFinished. onDestroyView
 * destroys the WebView only if the page finished loading, then removes this fragment from its
 * manager.
 */
package cn.com.garrivo.success.ui.TestBank.Fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfoOptions;
import cn.com.garrivo.success.ui.TestBank.Adapter.TestBankImgAdapter;
import cn.com.garrivo.success.ui.TestBank.TestHtmlJs;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ConditionJudgmentFragment extends BaseFragment {
    private TestQuestionInfo testQuestionInfo;
    private TextView mConditionJudgmentSumNum, mConditionJudgmentNowNum, mConditionJudgmentHeaderName;
    private WebView mConditionJudgmentWebview;
    private FrameLayout mConditionJudgmentLoadinglayout;
    private int SumIndex = 0;
    private boolean loadFinish = false;
    private String headerName;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private BackAnswerListener mBackAnswerListener;
    private int pagerIndex;
    private TestBankImgAdapter testBankImgAdapter;
    private AnswerTimeListener answerTimeListener;
    private int isCollect;
    private ACache aCache;
    private int testInfoIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_condition_judgment, container, false);
        aCache = ACache.get(getActivity());
        mConditionJudgmentSumNum = view.findViewById(R.id.condition_judgment_sum_num);
        mConditionJudgmentNowNum = view.findViewById(R.id.condition_judgment_now_num);
        mConditionJudgmentHeaderName = view.findViewById(R.id.condition_judgment_header_name);
        mConditionJudgmentWebview = view.findViewById(R.id.condition_judgment_webview);
        mConditionJudgmentLoadinglayout = view.findViewById(R.id.condition_judgment_loadinglayout);
        // The arguments must hold the question under "conditionjudgment". Missing int keys read as
        // 0, and a missing header leaves the header text null.
        testQuestionInfo = getArguments().getParcelable("conditionjudgment");
        SumIndex = getArguments().getInt("SumIndex");
        isCollect = getArguments().getInt("isCollect",0);
        headerName = getArguments().getString("questionHeader");
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");
        // The overlay stays up until InfoWebViewClient.onPageFinished hides it.
        mConditionJudgmentLoadinglayout.setVisibility(View.VISIBLE);
        // JavaScript must be on, because the page reads the question and reports answers only
        // through the bridges added below.
        WebSettings webSettings = mConditionJudgmentWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //关闭webview中缓存
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mConditionJudgmentWebview.setWebViewClient(new InfoWebViewClient());
        JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        if (testQuestionInfo.getTitle_image() != null && testQuestionInfo.getTitle_image().size() > 0) {
            JSON.toJSONString(testQuestionInfo.getTitle_image());
        }
        /**
         JS调用java方法
         */
        mConditionJudgmentWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        // The "native" name is what the page uses to reach SelectClick.
        mConditionJudgmentWebview.addJavascriptInterface(new JavascriptInterface(), "native");

        // The bridges are added before this load, since a WebView exposes injected objects only to
        // pages loaded after they are added.
        mConditionJudgmentWebview.loadUrl("file:///android_asset/tiao.html");

        mConditionJudgmentSumNum.setText("/" + SumIndex);
        // The testIndex is shown as is, with no fallback for 0.
        mConditionJudgmentNowNum.setText("" + testQuestionInfo.getTestIndex());
        mConditionJudgmentHeaderName.setText(headerName);
        return view;
    }

    /**
     * webview加载
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * loadFinish gates the WebView teardown in onDestroyView. The null check covers a callback
         * that arrives when the overlay reference is null.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            loadFinish = true;
            if (mConditionJudgmentLoadinglayout != null) {
                mConditionJudgmentLoadinglayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at every page start, so each page loaded in this
            // WebView runs with it enabled.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public class JavascriptInterface {
        /**
         * 选择选项
         *
         */
        @android.webkit.JavascriptInterface
        public void SelectClick(final int which) {
            // Bridge calls arrive on a WebView background thread, so the work is posted to the
            // main looper, 100 ms later. Both listeners must be set by then. For test number 57
            // and choice 2, the cache gets key "test_conditionjudgment_57" with value "2" before
            // either listener runs.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    aCache.put("test_conditionjudgment_" + testQuestionInfo.getTest_number(), "" + which);
                    mBackAnswerListener.onBackAnswerClick(testQuestionInfo.getTestIndex(), which);
                    mCurrentNextTypeListener.onCurrentNextTypeClick();
                }
            }, 100);
        }

    }


    /**
     * If the page never finished loading, the WebView is left as is and the field keeps its
     * reference.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadFinish) {
            mConditionJudgmentWebview.stopLoading();
            mConditionJudgmentWebview.removeAllViews();
            mConditionJudgmentWebview.destroy();
            mConditionJudgmentWebview = null;
        }
        // The self-removal is skipped when there is no manager or it is already destroyed, since a
        // transaction can't be started then.
        FragmentManager manager = getFragmentManager();
        if (manager == null || manager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();
        if (transaction != null) {
            transaction.remove(this).commit();
        }
    }

    /**
     * Serializes the full question with fastjson, the same object the page received as JSON.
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

    List<TestQuestionInfoOptions> lists;


    public interface BackAnswerListener {
        void onBackAnswerClick(int testIndex, int answer);
    }

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener mCurrentNextTypeListener) {
        this.mCurrentNextTypeListener = mCurrentNextTypeListener;
    }
    public interface AnswerTimeListener {
        void onAnswerTimeClick(int testIndex, long time);
    }
    public void setAnswerTimeListener(AnswerTimeListener answerTimeListener) {
        this.answerTimeListener = answerTimeListener;
    }
    /**
     * Both indexes are returned as read from the arguments, defaulting to 0 when absent.
     */
    public int getPagerIndex() {
        return pagerIndex;
    }
    public int getTestInfoIndex() {
        return testInfoIndex;
    }
}
