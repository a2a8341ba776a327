/*
 * Click listener on the question's voice button that downloads the voice file and plays it. Like
 * the header's other listeners, onClick wraps the body in an AspectJ closure and passes it to
 * SingleClickAspect, which runs the body only when it proceeds. The body hands the activity's
 * voicePath to the shared DownloadVoiceUtil with a fresh callback tied to this listener.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import cn.com.garrivo.success.uitils.DownloadVoiceUtil;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionDetailActivity$HeadViewHolder$VoiceClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final QuestionDetailActivity.HeadViewHolder holder;
    final QuestionDetailActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuestionDetailActivity.java", QuestionDetailActivity$HeadViewHolder$VoiceClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity$HeadViewHolder$VoiceClickListener", "android.view.View", "v", "", "void"), 1213);
    }

    QuestionDetailActivity$HeadViewHolder$VoiceClickListener(QuestionDetailActivity.HeadViewHolder holder, QuestionDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    static final void onClick_aroundBody0(QuestionDetailActivity$HeadViewHolder$VoiceClickListener listener, View v, JoinPoint joinPoint) {
        // Each click creates a new callback bound to this listener; playback is started from that
        // callback, not from this method.
        DownloadVoiceUtil.getInstance().download(listener.holder.activity.voicePath, new QuestionDetailActivity$HeadViewHolder$VoiceClickListener$VoiceDownloadListener(listener));
    }

    @Override
    public void onClick(View v) {
        try {
            // ajc$tjp_0 is set in the static initializer, so it is ready before any click arrives.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new QuestionDetailActivity$HeadViewHolder$VoiceClickListener$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
