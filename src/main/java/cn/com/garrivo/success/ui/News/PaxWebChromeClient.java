/*
 * Bridges a web page's file input to a chooser activity. onShowFileChooser keeps the page's
 * callback and starts the chooser, and the host activity must forward its onActivityResult here so
 * the chosen Uris reach the page.
 */
package cn.com.garrivo.success.ui.News;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Lets a page's file input pick a file: the chooser result comes back through the host
 * activity's onActivityResult.
 */
public class PaxWebChromeClient extends WebChromeClient {
    private static final int REQUEST_FILE = 1088;
    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;

    public PaxWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // A request still pending is answered with null, ending it before the new callback
        // replaces it.
        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
        filePathCallback = callback;
        activity.startActivityForResult(params.createIntent(), REQUEST_FILE);
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, or nothing pending, are ignored. Clearing afterwards keeps a later
        // result from reaching the same callback.
        if (requestCode != REQUEST_FILE || filePathCallback == null) return;
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
