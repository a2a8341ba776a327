package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerLoadingLayoutBinding;

/**
 * The buffering indicator over the video; the video view shows and hides it.
 */
public class PolyvLoadingLayout extends FrameLayout {
    public PolyvLoadingLayout(Context context) {
        this(context, null);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        PolyvPlayerLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
