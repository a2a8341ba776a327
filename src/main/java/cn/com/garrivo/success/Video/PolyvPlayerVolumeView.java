package cn.com.garrivo.success.Video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.databinding.PolyvPlayerMediaCenterVolumeBinding;

/**
 * The volume shown in the middle of the player while the right edge is swiped.
 */
public class PolyvPlayerVolumeView extends FrameLayout {
    private final PolyvPlayerMediaCenterVolumeBinding v;
    private final Runnable hideTask = () -> setVisibility(GONE);

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerMediaCenterVolumeBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    /** Shows the volume (0-100); it hides itself a moment after the last change. */
    public void setViewVolumeValue(int volume, boolean end) {
        v.tvVolume.setText(volume + "%");
        setVisibility(VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, end ? 300 : 1000);
    }
}
