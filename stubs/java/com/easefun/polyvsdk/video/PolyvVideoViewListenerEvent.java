// Stand-in for the Polyv VOD SDK: the video view's listener holder.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.*;

/**
 * This stub only stores each listener and never calls any of them, whereas the Polyv view calls
 * them as playback and gesture events happen.
 */
public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnPreparedListener2 onPrepared;
    protected IPolyvOnPreloadPlayListener onPreloadPlay;
    protected IPolyvOnInfoListener2 onInfo;
    protected IPolyvOnVideoTimeoutListener onTimeout;
    protected IPolyvOnVideoStatusListener onStatus;
    protected IPolyvOnVideoPlayErrorListener2 onError;
    protected IPolyvOnCompletionListener2 onCompletion;
    protected IPolyvOnGestureClickListener onClick;
    protected IPolyvOnGestureLeftUpListener onLeftUp;
    protected IPolyvOnGestureLeftDownListener onLeftDown;
    protected IPolyvOnGestureRightUpListener onRightUp;
    protected IPolyvOnGestureRightDownListener onRightDown;
    protected IPolyvOnGestureSwipeLeftListener onSwipeLeft;
    protected IPolyvOnGestureSwipeRightListener onSwipeRight;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { onPrepared = l; }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) { onPreloadPlay = l; }

    public void setOnInfoListener(IPolyvOnInfoListener2 l) { onInfo = l; }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener l) { onTimeout = l; }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { onStatus = l; }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { onError = l; }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 l) { onCompletion = l; }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { onClick = l; }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) { onLeftUp = l; }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) { onLeftDown = l; }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) { onRightUp = l; }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) { onRightDown = l; }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) { onSwipeLeft = l; }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) { onSwipeRight = l; }
}
