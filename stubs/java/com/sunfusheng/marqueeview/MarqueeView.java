// Stand-in for MarqueeView (com.sunfusheng.marqueeview): shows a long notice one line-sized piece at a time, flipping every few seconds.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        // In this stub nothing is read from attrs, unlike the library, which reads attributes such
        // as the interval and text size; here the interval is always 3000 ms and each line keeps
        // TextView defaults.
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithText(final String text) {
        if (TextUtils.isEmpty(text)) return;
        post(() -> {
            stopFlipping();
            removeAllViews();
            TextView probe = new TextView(getContext());
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int perLine = width <= 0 ? text.length() : Math.max(1, (int) (width / probe.getTextSize()));
            for (int i = 0; i < text.length(); i += perLine) {
                TextView tv = new TextView(getContext());
                tv.setSingleLine();
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setText(text.substring(i, Math.min(text.length(), i + perLine)));
                addView(tv);
            }
            if (getChildCount() > 1) startFlipping();
        });
    }
}
