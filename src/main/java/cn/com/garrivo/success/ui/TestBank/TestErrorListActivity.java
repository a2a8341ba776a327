/*
 * Shows a list of wrong-answer questions in a WebView. It flattens the questions nested in a paper
 * that arrives as JSON in the intent, serializes them with fastjson, and hands that JSON to a
 * local asset page through a JavaScript bridge object. The loading layout is set to Empty or
 * Loading before each page load and to Success when the page finishes. A RemoveError event drops
 * one question and reloads the page. When the page calls SelectClick, the analysis screen opens at
 * that position. The lists field feeds the page, the event handler and that callback alike.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.base.BaseActivity;
import cn.com.garrivo.success.bean.Message.RemoveError;
import cn.com.garrivo.success.bean.TestBank.HtmlQrBean;
import cn.com.garrivo.success.bean.TestBank.QrTestList;
import cn.com.garrivo.success.bean.TestBank.TestPagerBean;
import cn.com.garrivo.success.bean.TestBank.TestQuestionInfo;

import com.alibaba.fastjson.JSON;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestErrorListActivity extends BaseActivity {

    @BindView(R.id.tille_toolbar_tv)
    TextView mTitleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.error_list_webview)
    WebView mErrorListWebview;
    @BindView(R.id.error_list_loading)
    LoadingLayout errorListLoading;

    /**
     * Parsed from the "testBeanStr" extra. Each of its son entries carries an extend list of
     * questions.
     */
    private TestPagerBean testPagerBean;

    /**
     * The flattened questions, in son-then-extend order. Event mutates it, and it is serialized
     * again for every page load and for SelectClick.
     */
    private List<TestQuestionInfo> lists;

    /**
     * Taken from the "record_id" extra, or 0 when the extra is absent. It is only forwarded to the
     * analysis screen.
     */
    private int record_id;

    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_error_list);
        ButterKnife.bind(this);
        lists = new ArrayList<>();
        // Registration uses the same SDK check as unregistration in onDestroy. The two stay
        // paired, and below Lollipop Event never receives RemoveError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EventBus.getDefault().register(this);
        }
        String bankStr = getIntent().getStringExtra("testBeanStr");
        record_id = getIntent().getIntExtra("record_id", 0);
        testPagerBean = JSON.parseObject(bankStr, TestPagerBean.class);
        // initView must run first. initData loads the page into the WebView configured there, and
        // the InfoWebViewClient set there is what later moves the loading layout to Success.
        initView();
        initData();
    }


    public void initView() {
        mToolbar.setTitle("");
        mTitleTv.setText("错题本");
        //将Toolbar显示到界面
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        WebSettings mWebViewSettings = mErrorListWebview.getSettings();
        // JavaScript must be on, because the page reaches the Htmlcontent and native objects added
        // in initData only from script.
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setUseWideViewPort(true);
        mWebViewSettings.setLoadWithOverviewMode(true);
        mWebViewSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebViewSettings.supportMultipleWindows(); //多窗口



        mWebViewSettings.setSupportMultipleWindows(true);
        mWebViewSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        mWebViewSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebViewSettings.setAllowFileAccessFromFileURLs(false);
        mWebViewSettings.setAllowFileAccess(true); //设置可以访问文件


        mErrorListWebview.setWebViewClient(new InfoWebViewClient());
        mErrorListWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2,
                                     JsResult arg3) {
                return super.onJsAlert(arg0, arg1, arg2, arg3);
            }

        });
    }

    /**
     * Flattens the nested questions. For example, two son entries whose extend lists hold 2 and 3
     * questions give a list of 5, in that order.
     */
    public void initData() {
        for (int i =0 ;i<testPagerBean.getSon().size();i++){
            for(int j=0;j<testPagerBean.getSon().get(i).getExtend().size();j++){
                lists.add(testPagerBean.getSon().get(i).getExtend().get(j));
            }
        }

        QrTestList qrTestList = new QrTestList();
        qrTestList.setList(lists);
        // json is fixed at this point. The reload listener below captures it, so a reload re-sends
        // this first snapshot, not the list as Event later edits it.
        String json = JSON.toJSONString(qrTestList);


        // A reload re-adds both bridge objects and loads the asset page again, much like the first
        // load below.
        errorListLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mErrorListWebview.addJavascriptInterface(new HtmlQrBean(json), "Htmlcontent");
                mErrorListWebview.addJavascriptInterface(new JavascriptInterface(), "native");
                mErrorListWebview.loadUrl("file:///android_asset/qrweb.html");
            }
        });

        // Empty when there is nothing to show, otherwise Loading. onPageFinished later sets Success.
        if (lists.size() == 0) {
            errorListLoading.setStatus(LoadingLayout.Empty);
        }else {
            errorListLoading.setStatus(LoadingLayout.Loading);
        }

        // Both objects are added before loadUrl so that the page script can find Htmlcontent and
        // native when the page runs.
        mErrorListWebview.addJavascriptInterface(new HtmlQrBean(json), "Htmlcontent");
        mErrorListWebview.addJavascriptInterface(new JavascriptInterface(), "native");
        mErrorListWebview.loadUrl("file:///android_asset/qrweb.html");
    }

    /**
     * Runs on the main thread because it changes the loading layout and the WebView. Only the
     * first entry with a matching test number is removed. For example, numbers [4, 7, 7] with
     * testNum 7 leave [4, 7]. If nothing matches, the list is unchanged but the page still
     * reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemoveError removeError){
        for (int i=0;i<lists.size();i++){
            if (lists.get(i).getTest_number() == removeError.getTestNum()){
                lists.remove(i);
                break;
            }
        }
        QrTestList qrTestList = new QrTestList();
        qrTestList.setList(lists);
        String json = JSON.toJSONString(qrTestList);
        // Follows the same status rule as initData, so removing the last question shows Empty.
        if (lists.size()==0) {
            errorListLoading.setStatus(LoadingLayout.Empty);
        }else {
            errorListLoading.setStatus(LoadingLayout.Loading);

        }
        // A new HtmlQrBean carries the shortened JSON, and the reload makes the page show it.
        mErrorListWebview.addJavascriptInterface(new HtmlQrBean(json), "Htmlcontent");
        mErrorListWebview.addJavascriptInterface(new JavascriptInterface(), "native");
        mErrorListWebview.loadUrl("file:///android_asset/qrweb.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isRegistered keeps this from unregistering an object that was never registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is the up arrow enabled in initView and acts like the back key. Other items fall
        // through to the superclass.
        switch (item.getItemId()) {
            //点击返回图标事件
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * onPageFinished sets Success for every finished load, including the reloads from Event and
     * from the reload listener.
     */
    private class InfoWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            errorListLoading.setStatus(LoadingLayout.Success);
        }

        @Override
        public void onPageStarted(WebView view, String s, Bitmap bitmap) {
            // JavaScript is re-enabled at each page start so the bridge stays reachable from
            // script.
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(view, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

    }

    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void SelectClick(int position) {
            startActivity(new Intent(TestErrorListActivity.this, ErrorAlaysisActivity.class)
                    .putExtra("json", JSON.toJSONString(lists)).putExtra("initIndex", position)
                    .putExtra("record_id",record_id));
        }

    }
}
