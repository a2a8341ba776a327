/*
 * Handles the text decoded by the library's scan screen. An empty result or text that is not a URL
 * shows a toast, and a URL of another host is handed to an outside app; in all three cases the
 * camera preview restarts. A URL of the app's own host is loaded, with a timestamp and an MD5
 * signature appended, in a WebView that is not added to any layout here. A loading dialog shows
 * meanwhile, and the page can call back through the bridge named "native". The isWeb flag is
 * shared by the two web clients: they set it when the main page fails, and onPageFinished reads it
 * to decide whether to restart scanning.
 */
package cn.com.garrivo.success.ui.User;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.ApiError;
import cn.com.garrivo.success.api.utils.ApiCompleteListener;
import cn.com.garrivo.success.api.utils.ApiUtils;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.bean.QR.QrOpenLive;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.ui.Living.CourseLivingActivity;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.widget.LoadDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.security.NoSuchAlgorithmException;

/**
 * 扫码
 */
public class QRCodeActivity extends CaptureActivity {
    /**
     * Used as the context for the toasts.
     */
    protected Activity mActivity = this;
    private ApiClient mApiClient;
    private LoadDialog loadDialog;
    private RxPermissions rxPermissions;
    /**
     * Reset when each page starts loading. It becomes true when the main frame gets an HTTP error
     * or its title contains "error".
     */
    private boolean isWeb=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        mApiClient = ApiClient.getInstance(this);
        // Created once and reused for every scan.
        loadDialog = new LoadDialog(this, true, "加载中");
    }

    @Override
    protected void handleResult(String resultString) {
        if (TextUtils.isEmpty(resultString)) {
            Toast.makeText(mActivity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
            restartPreview();
        } else {
            Log.i("resultcode", "handleResult: " + resultString);
            if (AppValidationMgr.isURL(resultString)) {
                // A code of another host goes to an outside app, without the request signature: only the app's
                // own pages load in the WebView that carries the native bridge.
                if (!UrlUtils.getInstance().isOwn(resultString)) {
                    UrlUtils.getInstance().openOutside(QRCodeActivity.this, resultString);
                    restartPreview();
                    return;
                }
                String url = resultString.split("\\?")[0];
                WebView webView = new WebView(this);
                // The same timestamp string goes into the hash and into signtime, so the two
                // always match.
                String time = System.currentTimeMillis() + "";
                String code = null;
                try {
                    // If MD5 is unavailable, code stays null and string concatenation appends the
                    // text "null" as sign.
                    code = ApiUtils.md5("SIGN_SALT_PLACEHOLDER" + time);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                webView.loadUrl(resultString + "&client=0" + "&sign=" + code + "&signtime=" + time);
                if (loadDialog != null) {
                    loadDialog.show();
                }
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        isWeb=false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // On success the dialog closes and scanning stays stopped. On error the
                        // dialog closes and the preview restarts after 3000 ms. Both branches skip
                        // this once the activity is finishing.
                        if (!isWeb){
                            if (loadDialog!=null&&!isFinishing()){
                                loadDialog.dismiss();

                            }
                        }else{
                            if (loadDialog!=null&&!isFinishing()){
                                loadDialog.dismiss();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        restartPreview();
                                    }
                                }, 3000);
                            }
                        }


                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse);
                        // Errors on subresources, such as an image, are ignored; only the main
                        // document marks the page as failed.
                        if (request.isForMainFrame()) {
                            isWeb=true;
                        }
                    }
                });
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // A page title containing "error" in any letter case also counts as a
                        // failure.
                        if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                            isWeb=true;
                        }
                    }
                });
                webView.addJavascriptInterface(new JavaScriptinterface(this), "native");
            } else {
                restartPreview();
                Toast.makeText(mActivity, "无法识别二维码！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the live room only when the reply is for live_show and both of its ids are above zero.
     * Exceptions and API errors are ignored.
     */
    private class QrOpenLiveListener implements ApiCompleteListener<QrOpenLive> {

        @Override
        public void onComplete(String apiName, QrOpenLive response) {
            if (apiName == "index/live/live_show") {
                if (response.live_class_id>0&&response.live_id>0){
                    startActivity(new Intent(QRCodeActivity.this, CourseLivingActivity.class).putExtra("id", "" + response.live_class_id).putExtra("suitid", "" + response.live_id));
                }
            }
        }

        @Override
        public void onException(String apiName, Exception error) {

        }

        @Override
        public void onApiError(String apiName, ApiError error) {

        }

    }
}
