// Stand-in for YcCardView (com.zyp.cardview): a card with rounded corners and shadow.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class YcCardView extends CardView {
    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
