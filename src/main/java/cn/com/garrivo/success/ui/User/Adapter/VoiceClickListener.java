/*
 * Handles a click on a voice row by passing it through SingleClickAspect's around advice, which
 * gets a VoiceClickClosure whose run calls performClick. The listener keeps the row's item, the
 * media player stored on the row view, the voice icon and the position, all captured at bind time.
 * performClick starts a download of the item's voice and gives the result to
 * VoiceDownloadListener, which plays the file using those fields.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import cn.com.garrivo.success.bean.bbs.MyBbsInfo;
import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VoiceClickListener implements View.OnClickListener {
    /**
     * Static part describing onClick's execution, built once in the static initializer, then
     * joined with this listener and the view on each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyBbsAdapter adapter;
    final MyBbsInfo item;
    final MediaPlayer mediaPlayer;
    final ImageView voiceIg;
    final int position;

    VoiceClickListener(MyBbsAdapter adapter, MyBbsInfo item, MediaPlayer mediaPlayer, ImageView voiceIg, int position) {
        this.adapter = adapter;
        this.item = item;
        this.mediaPlayer = mediaPlayer;
        this.voiceIg = voiceIg;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // the click body runs through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new VoiceClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performClick(VoiceClickListener listener, View v, JoinPoint joinPoint) {
        // The download result goes to VoiceDownloadListener, which reads the player, icon and
        // position back through this listener.
        DownloadVoiceUtil.getInstance().download(listener.item.getVoices(), new VoiceDownloadListener(listener));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyBbsAdapter.java", VoiceClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.MyBbsAdapter$3", "android.view.View", "v", "", "void"), 257);
    }
}
