/*
 * Handles the retry button on the video error overlay: each click goes through SingleClickAspect's
 * around advice, and the body, when run, only hides the owning fragment's error layout. A static
 * join-point description, made when the class loads, is combined on each click with a closure
 * holding the listener and the view.
 */
package cn.com.garrivo.success.ui.TestBank.AnswerFragment;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VideoErrorRetryListener implements View.OnClickListener {

    final EnglishTranslateAlaysisItemFragment fragment;

    VideoErrorRetryListener(EnglishTranslateAlaysisItemFragment fragment) {
        this.fragment = fragment;
    }

    // 点击先交给 SingleClickAspect 处理，再执行 onClickAroundBody
    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // If the advice never proceeds, the error layout stays visible.
            aspect.aroundJoinPoint(new VideoErrorRetryClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * 点击事件
     */
    static final void onClickAroundBody(VideoErrorRetryListener listener, View view, JoinPoint joinPoint) {
        // Only hides the overlay; the player is not reloaded here.
        listener.fragment.videoErrorLayout.setVisibility(View.GONE);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EnglishTranslateAlaysisItemFragment.java", VideoErrorRetryListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "cn.com.garrivo.success.ui.TestBank.AnswerFragment.VideoErrorRetryListener",
                "android.view.View", "v", "",
                "void"), 689);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked throwables leave onClick without wrapping; it
        // never returns normally.
        throw (T) thrown;
    }

}
