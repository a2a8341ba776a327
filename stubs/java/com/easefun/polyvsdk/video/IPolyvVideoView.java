// Stand-in for the Polyv VOD SDK: what a media controller is handed.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    boolean isPlaying();
}
