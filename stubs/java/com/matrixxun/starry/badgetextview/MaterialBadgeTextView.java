// Stand-in for MaterialBadgeTextView (com.matrixxun.starry.badgetextview): a round badge showing a count.
package com.matrixxun.starry.badgetextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MaterialBadgeTextView extends TextView {
    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setBadgeCount(int count) {
        setBadgeCount(String.valueOf(count));
    }

    public void setBadgeCount(String count) {
        setText(count);
    }
}
