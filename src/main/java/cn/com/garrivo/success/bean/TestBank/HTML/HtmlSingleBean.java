/*
 * Holds five strings for one item and lets JavaScript in an Android WebView read them. Each getter
 * carries @JavascriptInterface, so page script can call it once the object is registered on the
 * WebView. The setters lack the annotation, so only Java code can change a value, and script sees
 * the change on its next read.
 */
package cn.com.garrivo.success.bean.TestBank.HTML;

import android.webkit.JavascriptInterface;

public class HtmlSingleBean {
    private String content, option, selectIndex, images, trueAnswer;
    /**
     * The only constructor takes all five values in field order, so callers must supply each one.
     * Null is stored as given.
     */
    public HtmlSingleBean(String content, String option, String selectIndex,String images, String trueAnswer) {
        this.content = content;
        this.option = option;
        this.selectIndex = selectIndex;
        this.images = images;
        this.trueAnswer = trueAnswer;
    }

    @JavascriptInterface
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @JavascriptInterface
    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    @JavascriptInterface
    public String getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(String selectIndex) {
        this.selectIndex = selectIndex;
    }

    @JavascriptInterface
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    @JavascriptInterface
    public String getTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }
}
