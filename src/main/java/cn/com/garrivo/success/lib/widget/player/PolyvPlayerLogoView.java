/*
 * An empty frame that inflates nothing of its own and starts hidden.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer that holds the player logo.
 */
public class PolyvPlayerLogoView extends FrameLayout {
    public PolyvPlayerLogoView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
