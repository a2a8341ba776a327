// Stand-in for html-textview (org.sufficientlysecure.htmltextview): loads <img> sources over HTTP in the background and redraws the text when one arrives.
package org.sufficientlysecure.htmltextview;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable holder = new UrlDrawable();
        new Thread(() -> {
            // The source is opened exactly as given: unlike the library, which can resolve
            // relative sources against a base URL, a relative source fails here and no image
            // appears.
            try (InputStream in = new URL(source).openStream()) {
                final Drawable d = new BitmapDrawable(textView.getResources(), in);
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                float scale = width > 0 && d.getIntrinsicWidth() > width ? (float) width / d.getIntrinsicWidth() : 1f;
                d.setBounds(0, 0, (int) (d.getIntrinsicWidth() * scale), (int) (d.getIntrinsicHeight() * scale));
                textView.post(() -> {
                    holder.drawable = d;
                    holder.setBounds(d.getBounds());
                    textView.setText(textView.getText());
                });
            } catch (Exception ignored) {
            }
        }).start();
        return holder;
    }

    private static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
