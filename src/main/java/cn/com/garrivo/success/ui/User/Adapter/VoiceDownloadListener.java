/*
 * Takes the result of a voice download started by VoiceClickListener and plays the file through
 * the row's media player. It animates the voice icon, then tells the adapter's onPlayListener
 * which player, row and icon are active. A failed download only shows a toast.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class VoiceDownloadListener implements DownloadVoiceUtil.OnDownloadListener {
    final VoiceClickListener outer;

    VoiceDownloadListener(VoiceClickListener clickListener) {
        this.outer = clickListener;
    }

    public void onDownloadSuccess(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // reset returns the possibly reused player to idle so that a new data source can be
            // set.
            this.outer.mediaPlayer.reset();
            this.outer.mediaPlayer.setDataSource(fis.getFD());
        } catch (IOException e) {
            Toast.makeText(this.outer.adapter.context, "语音播放失败！", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        this.outer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.outer.mediaPlayer.prepareAsync();
        this.outer.voiceIg.setImageResource(R.drawable.bbs_voice_left);
        ((AnimationDrawable) this.outer.voiceIg.getDrawable()).start();
        // A second reset and a synchronous prepare from the same descriptor leave the player
        // prepared before start() is called below.
        this.outer.mediaPlayer.reset();
        try {
            this.outer.mediaPlayer.setDataSource(fis.getFD());
            this.outer.mediaPlayer.prepare();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        this.outer.mediaPlayer.start();
        this.outer.adapter.onPlayListener.onPlayClick(this.outer.mediaPlayer, this.outer.position, this.outer.voiceIg);
    }

    /**
     * Progress is ignored; the icon animates only once the file is ready.
     */
    public void onDownloading(int progress) {
    }

    public void onDownloadFailed() {
        Toast.makeText(this.outer.adapter.context, "语音播放失败！", Toast.LENGTH_SHORT).show();
    }
}
