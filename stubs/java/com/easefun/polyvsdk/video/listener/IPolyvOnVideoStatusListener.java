// Stand-in for the Polyv VOD SDK: status listener.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int status);
}
