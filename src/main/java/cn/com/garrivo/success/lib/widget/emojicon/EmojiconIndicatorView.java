/*
 * Draws one square dot per page and rebuilds the whole row on each update, with the selected page
 * dark grey and the others light grey.
 */
package cn.com.garrivo.success.lib.widget.emojicon;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of page dots; the selected page's dot is dark. */
public class EmojiconIndicatorView extends LinearLayout {
    public EmojiconIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Clearing first keeps the dot count equal to count; a count of 0 leaves the row empty, and a
     * selected index outside 0..count-1 leaves every dot light. At density 2 the dots are 12 px,
     * with 6 px side margins and 12 px above and below.
     */
    public void update(int count, int selected) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            addView(dot, lp);
        }
    }
}
