// Stand-in for LQRAudio's player: hands playback on to android.media.MediaPlayer; a file it cannot play is reported as stopped.
package com.lqr.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri uri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void startPlay(Context context, Uri uri, IAudioPlayListener listener) {
        stopPlay();
        this.uri = uri;
        this.listener = listener;
        player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setOnCompletionListener(mp -> {
                release();
                listener.onComplete(uri);
            });
            player.prepare();
            player.start();
            listener.onStart(uri);
        } catch (Exception e) {
            release();
            listener.onStop(uri);
        }
    }

    public void stopPlay() {
        if (player == null) return;
        IAudioPlayListener l = listener;
        Uri u = uri;
        release();
        if (l != null) l.onStop(u);
    }

    private void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
        }
        player = null;
        listener = null;
    }
}
