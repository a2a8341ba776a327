// Stand-in for the Polyv VOD SDK: download speed listener (bytes per second).
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderSpeedListener {
    void onSpeed(int speed);
}
