/*
 * A WebView that shows a text string through a bundled asset page and opens a tapped image in
 * ImagePagerActivity. setText gives the page's JavaScript a MathTextBean holding the string as
 * Htmlcontent and a bridge object as imagelistner, then loads the asset page. After each page
 * finishes loading, injected script gives every img element an onclick that calls
 * imagelistner.openImage with that image's src.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.garrivo.success.bean.TestBank.MathTextBean;
import cn.com.garrivo.success.ui.BBS.ImagePagerActivity;

import java.util.ArrayList;

public class MathText extends WebView {

    public MathText(Context context) {
        super(context);
        init();
    }

    public MathText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MathText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public MathText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    /**
     * JavaScript must be on for both the asset page and the injected click script. The wide
     * viewport with overview mode fits content to the view width, and the transparent background
     * lets the host layout show through.
     */
    public void init() {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.supportMultipleWindows();
        webSetting.setSupportMultipleWindows(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowFileAccess(true);
        this.setBackgroundColor(Color.TRANSPARENT);

        this.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                // The handlers are attached only after loading finishes, since img elements must
                // exist by then. Images the page adds later get no handler.
                addImageClickListner();
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面开始加载
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                //  加载失败的时候会回调该方法
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });


    }


    public void setText(Context context,String info) {
        // Both objects are registered before loadUrl so the page can reach them while it loads.
        addJavascriptInterface(new MathTextBean(info), "Htmlcontent");
        addJavascriptInterface(new JavascriptInterface(context), "imagelistner");
        loadUrl("file:///android_asset/mathAlaysisi .html");
    }

    //添加点击图片监听
    private void addImageClickListner() {
        // Runs in the current page, wiring each img click to the imagelistner bridge.
        this.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {          window.imagelistner.openImage(this.src);      }  }" +
                "})()");
    }

    public class JavascriptInterface {

        Context contexts;

        public JavascriptInterface(Context contexts) {
            this.contexts=contexts;
        }


        /**
         * The annotation makes this method callable from page JavaScript. The pager receives a
         * one-item list, and index 0 selects the tapped image.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img) {
            java.util.ArrayList<String> imageUrls =new  java.util.ArrayList<String>();
            imageUrls.add(img);
            contexts.startActivity(new Intent(contexts, ImagePagerActivity.class)
                    .putStringArrayListExtra("image_urls", imageUrls)
                    .putExtra("image_index", 0));
            //查看大图代码
        }
    }


}
