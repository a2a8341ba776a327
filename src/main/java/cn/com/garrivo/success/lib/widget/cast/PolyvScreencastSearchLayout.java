package cn.com.garrivo.success.lib.widget.cast;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer for looking up screencast devices; hidden, as this player casts to none.
 */
public class PolyvScreencastSearchLayout extends FrameLayout {
    public PolyvScreencastSearchLayout(Context context) {
        this(context, null);
    }

    public PolyvScreencastSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
