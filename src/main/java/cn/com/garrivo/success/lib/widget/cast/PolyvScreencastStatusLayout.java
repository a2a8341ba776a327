package cn.com.garrivo.success.lib.widget.cast;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer for the screencast state; hidden, as this player casts to none.
 */
public class PolyvScreencastStatusLayout extends FrameLayout {
    public PolyvScreencastStatusLayout(Context context) {
        this(context, null);
    }

    public PolyvScreencastStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
