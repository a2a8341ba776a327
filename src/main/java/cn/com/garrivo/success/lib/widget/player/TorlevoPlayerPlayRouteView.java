package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerPlayRouteViewBinding;

/**
 * The route choice shown over the video; its close button hides it.
 */
public class TorlevoPlayerPlayRouteView extends FrameLayout {
    private final TorlevoPlayerPlayRouteViewBinding v;

    public TorlevoPlayerPlayRouteView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerPlayRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = TorlevoPlayerPlayRouteViewBinding.inflate(LayoutInflater.from(context), this, true);
        v.ivCloseRoute.setOnClickListener(view -> setVisibility(GONE));
        setVisibility(GONE);
    }
}
