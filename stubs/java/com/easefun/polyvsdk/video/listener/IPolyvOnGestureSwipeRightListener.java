// Stand-in for the Polyv VOD SDK: gesture listener (start, end of the gesture).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean start, boolean end);
}
