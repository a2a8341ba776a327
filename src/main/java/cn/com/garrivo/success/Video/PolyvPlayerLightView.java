package cn.com.garrivo.success.Video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerMediaCenterLightBinding;

/**
 * The brightness shown in the middle of the player while the left edge is swiped.
 */
public class PolyvPlayerLightView extends FrameLayout {
    private final PolyvPlayerMediaCenterLightBinding v;
    private final Runnable hideTask = () -> setVisibility(GONE);

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerMediaCenterLightBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    /** Shows the brightness (0-100); it hides itself a moment after the last change. */
    public void setViewLightValue(int brightness, boolean end) {
        v.tvLight.setText(brightness + "%");
        setVisibility(VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, end ? 300 : 1000);
    }
}
