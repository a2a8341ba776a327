package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer that shows the speed while a long press plays faster.
 */
public class TorlevoTouchSpeedLayout extends FrameLayout {
    public TorlevoTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public TorlevoTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
