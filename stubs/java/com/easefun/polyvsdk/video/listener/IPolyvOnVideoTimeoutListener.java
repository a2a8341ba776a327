// Stand-in for the Polyv VOD SDK: buffer timeout listener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoTimeoutListener {
    void onBufferTimeout(int timeout, int bufferLength);
}
