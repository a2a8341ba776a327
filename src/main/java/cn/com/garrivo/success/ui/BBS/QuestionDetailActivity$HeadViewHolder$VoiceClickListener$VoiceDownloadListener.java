/*
 * Download callback for the question's voice note. On success it loads the downloaded file into
 * the activity's shared MediaPlayer, starts the speaker icon's frame animation and plays the
 * audio; on failure it shows a toast. Within this callback the icon animation is stopped only when
 * preparing fails.
 */
package cn.com.garrivo.success.ui.BBS;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.widget.Toast;

import cn.com.garrivo.success.R;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class QuestionDetailActivity$HeadViewHolder$VoiceClickListener$VoiceDownloadListener implements DownloadVoiceUtil.OnDownloadListener {
    final QuestionDetailActivity$HeadViewHolder$VoiceClickListener clickListener;

    QuestionDetailActivity$HeadViewHolder$VoiceClickListener$VoiceDownloadListener(QuestionDetailActivity$HeadViewHolder$VoiceClickListener clickListener) {
        this.clickListener = clickListener;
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
            this.clickListener.holder.activity.mediaPlayer.reset();
            this.clickListener.holder.activity.mediaPlayer.setDataSource(inputStream.getFD());
        } catch (IOException e2) {
            // A failure to set the source shows the playback-failed toast and returns before any
            // animation starts.
            Toast.makeText(this.clickListener.holder.activity, "语音播放失败！", Toast.LENGTH_SHORT).show();
            e2.printStackTrace();
            return;
        }
        this.clickListener.holder.activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.clickListener.holder.activity.mediaPlayer.prepareAsync();
        // Setting the resource replaces the drawable, so the cast below acts on the new animation
        // from bbs_voice_left.
        this.clickListener.holder.mQuestionDetaliVoiceIg.setImageResource(R.drawable.bbs_voice_left);
        ((AnimationDrawable) this.clickListener.holder.mQuestionDetaliVoiceIg.getDrawable()).start();
        this.clickListener.holder.activity.mediaPlayer.reset();
        try {
            this.clickListener.holder.activity.mediaPlayer.setDataSource(inputStream.getFD());
            // prepare() blocks until the player is ready, so start() below is reached only with a
            // prepared source.
            this.clickListener.holder.activity.mediaPlayer.prepare();
        } catch (IOException e3) {
            e3.printStackTrace();
            ((AnimationDrawable) this.clickListener.holder.mQuestionDetaliVoiceIg.getDrawable()).stop();
            return;
        } finally {
            // The stream is closed on both the success and failure paths once preparing is done,
            // since the player no longer needs the descriptor after setDataSource returns.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.clickListener.holder.activity.mediaPlayer.start();
    }

    /**
     * Progress is ignored; no indicator is shown while downloading.
     */
    @Override
    public void onDownloading(int progress) {
    }

    @Override
    public void onDownloadFailed() {
        Toast.makeText(this.clickListener.holder.activity, "语音播放失败！", Toast.LENGTH_SHORT).show();
    }
}
