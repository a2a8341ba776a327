/*
 * Holds one string for page script. Only getTestStr is callable from script, and setTestStr
 * changes what that call returns next.
 */
package cn.com.garrivo.success.ui.TestBank;

import android.webkit.JavascriptInterface;

public class TestHtmlJs{
    private String testStr;

    public TestHtmlJs(String testStr) {
        this.testStr = testStr;
    }

    @JavascriptInterface
    public String getTestStr() {
        return testStr;
    }

    public void setTestStr(String testStr) {
        this.testStr = testStr;
    }
}
