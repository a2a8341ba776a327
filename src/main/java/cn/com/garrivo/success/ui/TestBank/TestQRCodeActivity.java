/*
 * Handles text decoded by the inherited camera scanner. Empty text, or text that is not a URL,
 * shows a toast and restarts the preview, and a URL of another host is opened outside the app. A
 * URL of the app's own host is signed with a timestamp and an MD5 hash, then loaded in a new
 * WebView with JavaScript and the native bridge while a loading dialog shows. The isWeb flag is
 * cleared at each page start and set on a main-frame HTTP error or an error-like title; in
 * onPageFinished it decides whether the preview restarts after three seconds.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.api.ApiClient;
import cn.com.garrivo.success.api.utils.ApiUtils;
import cn.com.garrivo.success.api.utils.UrlUtils;
import cn.com.garrivo.success.jsinterface.JavaScriptinterface;
import cn.com.garrivo.success.uitils.AppValidationMgr;
import cn.com.garrivo.success.widget.LoadDialog;

import io.github.xudaojie.qrcodelib.CaptureActivity;

import java.security.NoSuchAlgorithmException;

public class TestQRCodeActivity extends CaptureActivity {

    protected Activity mActivity = this;
    private ApiClient mApiClient;
    private LoadDialog loadDialog;
    /**
     * True when the current page load looks failed; shared by the WebView callbacks and read when
     * the page finishes.
     */
    private boolean isWeb = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApiClient = ApiClient.getInstance(TestQRCodeActivity.this);
        loadDialog = new LoadDialog(this, true, "加载中");
    }


    @Override
    protected void handleResult(String result) {
        // TextUtils.isEmpty treats null and "" alike, so both count as a failed scan.
        if (TextUtils.isEmpty(result)) {
            Toast.makeText(mActivity, R.string.scan_failed, Toast.LENGTH_SHORT).show();
            restartPreview();
        } else {
            if (AppValidationMgr.isURL(result)) {
                // A code of another host goes to an outside app, without the request signature: only the app's
                // own pages load in the WebView that carries the native bridge.
                if (!UrlUtils.getInstance().isOwn(result)) {
                    UrlUtils.getInstance().openOutside(TestQRCodeActivity.this, result);
                    restartPreview();
                    return;
                }

                //处理url
                String[] urlSplit = result.split("\\?");
                String uri = urlSplit[0];
                WebView web = new WebView(this);
                // One timestamp feeds both the hash and the signtime parameter, so the two always
                // agree.
                String longtime = System.currentTimeMillis() + "";
                String sign = null;
                try {
                    sign = ApiUtils.md5("YOUR_API_SIGN_KEY" + longtime);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // Parameters are appended to the full scanned text, e.g. a text ending in "?a=1"
                // becomes one ending in "?a=1&client=0&sign=<hash>&signtime=<ms>".
                String url = result + "&client=0&sign=" + sign + "&signtime=" + longtime;
                if (loadDialog != null) {
                    loadDialog.show();
                }
                WebSettings settings = web.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Page scripts reach JavaScriptinterface under the name native.
                web.addJavascriptInterface(new JavaScriptinterface(TestQRCodeActivity.this),
                        "native");

                web.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // Cleared at every page start so an error from an earlier load does not
                        // carry over.
                        isWeb = false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (!isWeb) {
                            if (loadDialog != null && !isFinishing()) {
                                loadDialog.dismiss();
                            }
                        } else {
                            if (loadDialog != null && !isFinishing()) {
                                loadDialog.dismiss();
                                // On a failed page the scanner resumes 3000 ms later; after a
                                // normal page the preview is not restarted here.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        TestQRCodeActivity.this.restartPreview();
                                    }
                                }, 3000);
                            }
                        }
                    }

                    @Override
                    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        super.onReceivedHttpError(view, request, errorResponse);
                        // Only a main-frame error marks the page failed; failing images or scripts
                        // are ignored.
                        if (request.isForMainFrame()) {
                            isWeb = true;
                        }
                    }
                });
                web.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        if (!TextUtils.isEmpty(title)) {
                            String Tstr = title.toLowerCase();
                            // Lowercasing lets "Error" or "ERROR" match too, e.g. a title "404
                            // Error" sets isWeb.
                            if (Tstr.contains("error")) {
                                isWeb = true;
                            }
                        }
                    }
                });
                web.loadUrl(url);
            } else {
                restartPreview();
                Toast.makeText(mActivity, "无法识别二维码！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
