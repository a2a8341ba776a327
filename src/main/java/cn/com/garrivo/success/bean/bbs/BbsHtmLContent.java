/*
 * Holds one string; only getContent is a @JavascriptInterface, so WebView JavaScript can read it
 * but not set it.
 */
package cn.com.garrivo.success.bean.bbs;

import android.webkit.JavascriptInterface;

public class BbsHtmLContent {
    private String content;

    @JavascriptInterface
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
