/*
 * Receives DownloadVoiceUtil's callbacks for one voice click. On success it opens the downloaded
 * file, loads it into the row's MediaPlayer and starts the icon's frame animation. It then plays
 * the file and reports the player, position and icon to the adapter's onPlayListener. On failure
 * it shows a toast, and progress updates are ignored.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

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

    final BbsReplyAdapter$VoiceClickListener clickListener;

    VoiceDownloadListener(BbsReplyAdapter$VoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadSuccess(File file) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            clickListener.mediaPlayer.reset();
            clickListener.mediaPlayer.setDataSource(inputStream.getFD());
        } catch (IOException e) {
            Toast.makeText(clickListener.adapter.context, "语音播放失败！", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // The stream is closed here because this early return skips the later finally block.
            closeQuietly(inputStream);
            return;
        }
        clickListener.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        clickListener.mediaPlayer.prepareAsync(); // 准备 异步的
        // The icon is set back to bbs_voice_left before its drawable is cast and started, so the
        // cast needs that resource to be an AnimationDrawable.
        clickListener.voiceIg.setImageResource(R.drawable.bbs_voice_left);
        // 播放语音的帧动画
        ((AnimationDrawable) clickListener.voiceIg.getDrawable()).start();
        clickListener.mediaPlayer.reset();
        try {
            clickListener.mediaPlayer.setDataSource(inputStream.getFD());
            // With a synchronous prepare, start below runs only on a prepared player; on failure
            // the animation is stopped so the icon stops moving.
            clickListener.mediaPlayer.prepare();// 准备 同步的
        } catch (IOException e) {
            e.printStackTrace();
            ((AnimationDrawable) clickListener.voiceIg.getDrawable()).stop();
            return;
        } finally {
            // Closes the stream on both the failing and the successful path once the player holds
            // its data source.
            closeQuietly(inputStream);
        }
        clickListener.mediaPlayer.start();// 开发播放声音
        clickListener.adapter.onPlayListener.onPlayClick(clickListener.mediaPlayer, clickListener.position, clickListener.voiceIg);
    }

    @Override
    public void onDownloadFailed() {
        Toast.makeText(clickListener.adapter.context, "语音播放失败！", Toast.LENGTH_SHORT).show();
    }

    private static void closeQuietly(FileInputStream in) {
        // A stream left null by a failed open is skipped.
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
