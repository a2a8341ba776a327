// Stand-in for html-textview (org.sufficientlysecure.htmltextview): a TextView that renders HTML with android.text.Html.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        setHtml(html, null);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        // No tag handler is passed, unlike the library's view, which adds its own.
        setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
    }
}
