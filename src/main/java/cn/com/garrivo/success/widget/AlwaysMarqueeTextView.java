/*
 * Keeps a single-line text scrolling as a marquee all the time.
 */
package cn.com.garrivo.success.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls as a marquee without needing focus. */
public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Reporting focus at all times lets the marquee keep running while another view holds the real
     * focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
