/*
 * Carries one content string that WebView page script can read through the annotated getter.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.webkit.JavascriptInterface;

public class HtmlQrBean {

    private String content;

    public HtmlQrBean(String content) {
        this.content = content;
    }

    /**
     * 前端调用方法
     */
    @JavascriptInterface
    public String getContent() {
        return content;
    }
    /**
     * This setter is not annotated, so on API 17 and later page script cannot call it.
     */
    public void setContent(String content) {
        this.content = content;
    }


}
