// Stand-in for YcCardView (com.zyp.cardview): a plain frame around the card's content. It does not
// extend androidx CardView: the first commit's androidx.cardview R numbers don't match this build's
// resource table, so CardView's constructor can't find its colours and the page would not inflate.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YcCardView extends FrameLayout {
    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
