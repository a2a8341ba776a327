/*
 * Holds one content string, readable from WebView script only through the annotated getContent,
 * the same pattern as HtmlQrBean.
 */
package cn.com.garrivo.success.bean.TestBank;

import android.webkit.JavascriptInterface;

public class MathTextBean {
    private String content;

    public MathTextBean(String content) {
        this.content = content;
    }

    /**
     * 前端调用方法
     */
    @JavascriptInterface
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
}
