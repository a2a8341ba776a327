// Stand-in for the Polyv VOD SDK: listener interface as its callers implement it.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
