/*
 * Shows one single-choice question in a WebView that is created in code. onCreateView reads the
 * question and its counters from the fragment arguments, fills the header, configures the WebView,
 * exposes the question JSON to the page as "Htmlcontent" and a callback object as "native", then
 * loads the bundled single.html. When the page calls SelectClick, the chosen index goes to the
 * answer listener and is cached in ACache, then the next-type listener is notified, all on the
 * main thread after a short delay. The loading overlay hides when the page finishes, and
 * onDestroyView detaches and destroys the WebView. Listeners must be set before a pick to receive
 * it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garrivo.success.Cache.ACache;
import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseFragment;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;
import cn.com.garrivo.success.ui.TestBank.TestHtmlJs;

import com.alibaba.fastjson.JSON;

public class SingleSelectFragment extends BaseFragment {

    private RelativeLayout webviewPartner;
    private WebView singleSelctWebview;

    private FrameLayout singleSelctLoadinglayout;

    private TextView mTestBankSumNum;
    private TextView mTestBankNowNum;
    private TextView mTestBankHeaderTv;

    /**
     * Total number of questions; initView shows it as "/N" beside the current question index.
     */
    private int SumIndex = 0;
    private String headerName;
    private TestQuestionInfo testQuestionInfo;
    private ACache aCache;
    private BackAnswerListener mBackAnswerListener;
    private int pagerIndex;
    private int testInfoIndex;
    private int isCollect;
    private CurrentNextTypeListener mCurrentNextTypeListener;
    private AnswerTimeListener answerTimeListener;
    private View view;
    private boolean loadFinish;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_single_select, container, false);

        // The arguments must hold a "singleSelect" parcelable; otherwise testQuestionInfo stays
        // null and the JSON and initView calls below dereference it.
        testQuestionInfo = getArguments().getParcelable("singleSelect");

        aCache = ACache.get(getActivity());
        SumIndex = getArguments().getInt("SumIndex");
        headerName = getArguments().getString("questionHeader");
        // Bundle.getInt returns 0 for any missing key, so all four counters default to 0; the
        // explicit default here only restates that.
        isCollect = getArguments().getInt("isCollect", 0);
        pagerIndex = getArguments().getInt("pagerIndex");
        testInfoIndex = getArguments().getInt("testInfoIndex");

        mTestBankSumNum = view.findViewById(R.id.test_bank_sum_num);
        mTestBankNowNum = view.findViewById(R.id.test_bank_now_num);
        mTestBankHeaderTv = view.findViewById(R.id.test_bank_header_tv);
        webviewPartner = view.findViewById(R.id.single_selct_webview_partner);
        // The WebView is built here and added to the partner layout rather than inflated, so
        // onDestroyView can detach it from whatever parent holds it and destroy it.
        singleSelctWebview = new WebView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        singleSelctWebview.setLayoutParams(layoutParams);
        singleSelctLoadinglayout = view.findViewById(R.id.single_selct_loadinglayout);
        webviewPartner.addView(singleSelctWebview);

        WebSettings settings = singleSelctWebview.getSettings();
        // single.html needs JavaScript both to read the Htmlcontent object and to call
        // native.SelectClick.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(true);
        singleSelctWebview.setWebViewClient(new InfoWebViewClient());

        String mathJsonOptions = JSON.toJSONString(testQuestionInfo.getOptions_mathml());
        String mathJsonTitle;
        if (testQuestionInfo.getTitle_image() == null || testQuestionInfo.getTitle_image().size() <= 0) {
            mathJsonTitle = "";
        } else {
            mathJsonTitle = JSON.toJSONString(testQuestionInfo.getTitle_image());
        }
        // Both bridges are registered before loadUrl because an injected object only appears to
        // JavaScript on the next page load.
        singleSelctWebview.addJavascriptInterface(new TestHtmlJs(JSON.toJSON(testQuestionInfo).toString()), "Htmlcontent");
        singleSelctWebview.addJavascriptInterface(new JavascriptInterface(), "native");
        singleSelctWebview.loadUrl("file:///android_asset/single.html");
        initView();
        initData();
        return view;
    }

    public void initData() {
    }

    public void initView() {
        // For example, SumIndex 20 with test index 3 shows "3" and "/20".
        mTestBankSumNum.setText("/" + SumIndex);
        mTestBankNowNum.setText(testQuestionInfo.getTestIndex() + "");
        mTestBankHeaderTv.setText(headerName);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is removed from its parent before destroy, since a destroyed WebView must no
        // longer be attached to a view tree.
        if (singleSelctWebview != null) {
            ViewGroup viewGroup = (ViewGroup) singleSelctWebview.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(singleSelctWebview);
            }
            singleSelctWebview.removeAllViews();
            singleSelctWebview.destroy();
        }
    }

    /**
     * Methods marked with the annotation are callable from the page as native.<name>; the WebView
     * runs them on its own bridge thread, not the UI thread.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void SelectClick(final int index) {
            // Work is posted to the main looper 100 ms later so listeners can touch views safely.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    //未保存的数据保存到本地
                    if (mBackAnswerListener != null) {
                        mBackAnswerListener.onBackAnswerClick(index);
                    }
                    // The answer is cached as a string keyed by question number, e.g. question 57
                    // with option 2 stores "2" under "test_single_57"; this happens even if no
                    // listener is set.
                    aCache.put("test_single_" + testQuestionInfo.getTest_number(), index + "");
                    if (mCurrentNextTypeListener != null) {
                        mCurrentNextTypeListener.onCurrentNextTypeClick();
                    }
                }
            }, 100);
        }
    }

    private class InfoWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is switched on again at every page start so the bridge calls keep
            // working.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The overlay is only hidden when a page load ends; onReceivedError leaves it to this
            // callback.
            loadFinish = true;
            if (singleSelctLoadinglayout != null) {
                singleSelctLoadinglayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public String getTestData() {
        return JSON.toJSONString(testQuestionInfo);
    }

    public int getTestType() {
        // Unlike getTestNum, there is no null check here, so this requires onCreateView to have
        // loaded the question.
        return testQuestionInfo.getTixing();
    }

    public int getTestNum() {
        // Returns 0 when called before onCreateView has read the question.
        if (testQuestionInfo == null) {
            return 0;
        }
        return testQuestionInfo.getTest_number();
    }

    public void setBackAnswerListener(BackAnswerListener mBackAnswerListener) {
        this.mBackAnswerListener = mBackAnswerListener;
    }

    /**
     * Receives the option index the page passed to SelectClick, before it is cached.
     */
    public interface BackAnswerListener {
        void onBackAnswerClick(int position);
    }

    /**
     * Called after the answer is cached, with no arguments.
     */
    public interface CurrentNextTypeListener {
        void onCurrentNextTypeClick();
    }

    public void setCurrentNextTypeListener(CurrentNextTypeListener currentNextTypeListener) {
        this.mCurrentNextTypeListener = currentNextTypeListener;
    }

    public void setAnswerTimeListener(AnswerTimeListener answerTimeListener) {
        this.answerTimeListener = answerTimeListener;
    }

    public interface AnswerTimeListener {
        void onAnswerTimeClick(int selectIndex, long testTime);
    }


    /**
     * Both indexes are returned exactly as read from the arguments, 0 if absent.
     */
    public int getPagerIndex() {
        return pagerIndex;
    }

    public int getTestInfoIndex() {
        return testInfoIndex;
    }
}
