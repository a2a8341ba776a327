package cn.com.garrivo.success.lib.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.TorlevoPlayerLoadingLayoutBinding;

/**
 * The buffering indicator over the video; the video view shows and hides it.
 */
public class TorlevoLoadingLayout extends FrameLayout {
    public TorlevoLoadingLayout(Context context) {
        this(context, null);
    }

    public TorlevoLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TorlevoPlayerLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }
}
