// Stand-in for Tencent x5 (TBS): web settings, handed on to android.webkit.WebSettings.
package com.tencent.smtt.sdk;

/**
 * Each setter goes straight to the system android.webkit.WebSettings of the inner view, so no x5
 * kernel setting is ever applied.
 */
public class WebSettings {
    public static final int LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT;
    public static final int LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE;

    public enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS }

    private final android.webkit.WebSettings s;

    WebSettings(android.webkit.WebSettings s) {
        this.s = s;
    }

    public void setJavaScriptEnabled(boolean b) { s.setJavaScriptEnabled(b); }

    public void setDomStorageEnabled(boolean b) { s.setDomStorageEnabled(b); }

    public void setUseWideViewPort(boolean b) { s.setUseWideViewPort(b); }

    public void setLoadWithOverviewMode(boolean b) { s.setLoadWithOverviewMode(b); }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        s.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(a.name()));
    }

    public boolean supportMultipleWindows() { return s.supportMultipleWindows(); }

    public void setSupportMultipleWindows(boolean b) { s.setSupportMultipleWindows(b); }

    public void setCacheMode(int mode) { s.setCacheMode(mode); }

    public void setAllowUniversalAccessFromFileURLs(boolean b) { s.setAllowUniversalAccessFromFileURLs(b); }

    public void setAllowFileAccessFromFileURLs(boolean b) { s.setAllowFileAccessFromFileURLs(b); }

    public void setAllowFileAccess(boolean b) { s.setAllowFileAccess(b); }
}
