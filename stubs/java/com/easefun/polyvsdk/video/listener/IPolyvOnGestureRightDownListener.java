// Stand-in for the Polyv VOD SDK: gesture listener (start, end of the gesture).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean start, boolean end);
}
