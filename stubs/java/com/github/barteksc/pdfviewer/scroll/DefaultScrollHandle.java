// Stand-in for AndroidPdfViewer: the scroll handle (the stand-in view uses the plain scroll bar).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
