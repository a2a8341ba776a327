// Stand-in for AndroidPdfViewer: page render error callback.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
