// Stand-in for html-textview (org.sufficientlysecure.htmltextview): loads <img> sources from the app's assets.
package org.sufficientlysecure.htmltextview;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;

public class HtmlAssetsImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlAssetsImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        try (InputStream in = textView.getContext().getAssets().open(source)) {
            Drawable d = Drawable.createFromStream(in, source);
            if (d != null) d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        } catch (Exception e) {
            // Any failure gives null without a trace; the library's getter logs the error before
            // returning null.
            return null;
        }
    }
}
