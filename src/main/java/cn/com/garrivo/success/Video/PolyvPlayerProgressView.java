/*
 * A centered seek indicator inflates its layout into itself and stays hidden until a swipe reports
 * progress. Each report redraws the current time, the total time and one direction arrow. The
 * final report of a swipe only hides it.
 */
package cn.com.garrivo.success.Video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.garrivo.success.Video.util.PolyvTimeUtils;
import cn.com.garrivo.success.databinding.PolyvPlayerMediaCenterProgressBinding;

/**
 * The seek target shown in the middle of the player while swiping sideways.
 */
public class PolyvPlayerProgressView extends FrameLayout {
    private final PolyvPlayerMediaCenterProgressBinding v;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = PolyvPlayerMediaCenterProgressBinding.inflate(LayoutInflater.from(context), this, true);
        setVisibility(GONE);
    }

    /** Shows position / duration with the swipe's direction; hides when the swipe ends. */
    public void setViewProgressValue(int position, int duration, boolean end, boolean isRightSwipe) {
        // The end call skips the text update, so the hidden view keeps the last times it showed.
        if (end) {
            setVisibility(GONE);
            return;
        }
        // A negative position, such as from swiping back past the start, becomes 0 before
        // formatting. The duration is shown as given.
        v.tvCurtime.setText(PolyvTimeUtils.generateTime(Math.max(position, 0)));
        v.tvTottime.setText(PolyvTimeUtils.generateTime(duration));
        // Exactly one arrow shows: the right arrow for a right swipe, the left arrow otherwise.
        v.ivLeft.setVisibility(isRightSwipe ? GONE : VISIBLE);
        v.ivRight.setVisibility(isRightSwipe ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }
}
