package cn.com.garrivo.success.Video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.Video.util.TorlevoTimeUtils;
import cn.com.garrivo.success.databinding.TorlevoPlayerMediaCenterProgressBinding;

/**
 * The seek target shown in the middle of the player while swiping sideways.
 */
public class TorlevoPlayerProgressView extends FrameLayout {
    private final TorlevoPlayerMediaCenterProgressBinding v;

    public TorlevoPlayerProgressView(Context context) {
        this(context, null);
    }

    public TorlevoPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = TorlevoPlayerMediaCenterProgressBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    /** Shows position / duration with the swipe's direction; hides when the swipe ends. */
    public void setViewProgressValue(int position, int duration, boolean end, boolean isRightSwipe) {
        if (end) {
            setVisibility(GONE);
            return;
        }
        v.tvCurtime.setText(TorlevoTimeUtils.generateTime(Math.max(position, 0)));
        v.tvTottime.setText(TorlevoTimeUtils.generateTime(duration));
        v.ivLeft.setVisibility(isRightSwipe ? GONE : VISIBLE);
        v.ivRight.setVisibility(isRightSwipe ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
