package cn.com.garrivo.success.lib.widget.TimeWheel.views;

/**
 * Told when a wheel starts and stops being scrolled.
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
