/*
 * Inflates the route choice layer into itself and starts hidden; its close button hides it again.
 */
package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerPlayRouteViewBinding;

/**
 * The route choice shown over the video; its close button hides it.
 */
public class PolyvPlayerPlayRouteView extends FrameLayout {
    private final PolyvPlayerPlayRouteViewBinding v;

    public PolyvPlayerPlayRouteView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerPlayRouteViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Closing only hides this layer and reports nothing.
        v.ivCloseRoute.setOnClickListener(view -> setVisibility(GONE));
        setVisibility(GONE);
    }
}
