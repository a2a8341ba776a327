/*
 * Plays a downloaded voice file through the activity's shared MediaPlayer and animates the
 * holder's voice icon while it plays. A short toast is shown when the download fails or the first
 * data source cannot be set. onDownloading is empty, so no progress is shown.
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

class VoiceDownloadListener
				implements DownloadVoiceUtil.OnDownloadListener {

	/**
	 * Gives access to both the activity, for the player and as the context, and the holder, for
	 * the icon.
	 */
	final VoiceClickListener listener;

	VoiceDownloadListener(VoiceClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDownloadSuccess(File file) {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			// reset returns the shared player to its idle state, so a new data source can be set
			// even if another clip was loaded before.
			listener.activity.mediaPlayer.reset();
			listener.activity.mediaPlayer.setDataSource(fis.getFD());
		} catch (IOException e) {
			Toast.makeText(listener.activity, "语音播放失败！", Toast.LENGTH_SHORT)
							.show();
			e.printStackTrace();
			// No animation has started at this point, so returning leaves the icon as it was.
			return;
		}
		listener.activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		listener.activity.mediaPlayer.prepareAsync();
		// The cast below needs bbs_voice_left to load as an AnimationDrawable; any other drawable
		// type throws ClassCastException.
		listener.holder.mBbsInfoVoiceIg.setImageResource(R.drawable.bbs_voice_left);
		AnimationDrawable animationDrawable =
						(AnimationDrawable) listener
										.holder
										.mBbsInfoVoiceIg.getDrawable();
		animationDrawable.start();
		listener.activity.mediaPlayer.reset();
		try {
			listener.activity.mediaPlayer.setDataSource(fis.getFD());
			listener.activity.mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			((AnimationDrawable) listener.holder.mBbsInfoVoiceIg.getDrawable()).stop();
			return;
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// prepare is synchronous, so the player is ready when start is called here.
		listener.activity.mediaPlayer.start();
	}

	@Override
	public void onDownloading(int progress) {

	}

	@Override
	public void onDownloadFailed() {
		// Only a toast is shown here; the icon has not been touched, so there is nothing to reset.
		Toast.makeText(listener.activity, "语音播放失败！", Toast.LENGTH_SHORT)
						.show();
	}
}
