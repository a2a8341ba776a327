/*
 * Starts voice playback for a reply row. onClick goes through SingleClickAspect and
 * VoiceClickClosure to handleClick. handleClick asks DownloadVoiceUtil's shared instance to fetch
 * the reply's voice clip and passes a VoiceDownloadListener holding this listener. That callback
 * later reads mediaPlayer, voiceIg, position and adapter from it to play the file and report the
 * playback.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$VoiceClickListener implements View.OnClickListener {
    final BbsReplyAdapter adapter;
    final ReplyInfo item;
    /**
     * This is the player stored in the voice layout's tag, so the completion listener set in
     * convert applies to playback started from here.
     */
    final MediaPlayer mediaPlayer;
    final ImageView voiceIg;
    final int position;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through VoiceClickClosure
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The state array holds listener, view and join point in that order, the order
            // VoiceClickClosure.run reads them back.
            aspect.aroundJoinPoint(new VoiceClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$VoiceClickListener(BbsReplyAdapter adapter, ReplyInfo item, MediaPlayer mediaPlayer, ImageView voiceIg, int position) {
        this.adapter = adapter;
        this.item = item;
        this.mediaPlayer = mediaPlayer;
        this.voiceIg = voiceIg;
        this.position = position;

    }

    static final void handleClick(BbsReplyAdapter$VoiceClickListener listener, View view, JoinPoint joinPoint) {
        // Nothing plays here: playback happens in VoiceDownloadListener.onDownloadSuccess once the
        // file is available, and a failed download only shows a toast.
        DownloadVoiceUtil.getInstance().download(listener.item.getVoices(), new VoiceDownloadListener(listener));
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$VoiceClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$VoiceClickListener", "android.view.View", "v", "", "void"), 237);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
