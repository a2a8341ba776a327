// Stand-in for the Polyv VOD SDK: download start listener.
package com.easefun.polyvsdk.download.listener;

public interface IPolyvDownloaderStartListener {
    void onStart();
}
