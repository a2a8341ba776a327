/*
 * Toggles the video overlay on taps in the video area, through SingleClickAspect. onClick wraps
 * the call in a join point and a closure, and onClick_aroundBody0 flips the activity's isShow
 * flag. When isShow is true, it cancels mTimerTask, posts message 3 to mHandler and clears the
 * flag. When isShow is false, it sets the flag and calls VideoGone.
 */
package cn.com.garrivo.success.ui.Living;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//视频区域点击监听
class CourseLivingActivity$VideoAreaClickListener implements View.OnClickListener {
    /**
     * Static description of onClick, set once by ajc$preClinit in the static initialiser.
     */
    private static JoinPoint.StaticPart tjp = null;
    final CourseLivingActivity outer;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseLivingActivity.java", CourseLivingActivity$VideoAreaClickListener.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.CourseLivingActivity$VideoAreaClickListener",
                "android.view.View", "view", "", "void"), 1092);
    }

    CourseLivingActivity$VideoAreaClickListener(CourseLivingActivity activity) {
        outer = activity;
    }

    @Override
    public void onClick(View view) {

        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint((new CourseLivingActivity$VideoAreaClickListener$AjcClosure1(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    static final void onClick_aroundBody0(CourseLivingActivity$VideoAreaClickListener listener, View view, JoinPoint point) {
        // The flag is flipped after the work in this branch but before it in the other, so
        // VideoGone already sees isShow as true.
        if (listener.outer.isShow) {
                    // mTimerTask may be null; then only the handler message is sent and the flag
                    // cleared.
                    if (listener.outer.mTimerTask != null) {
                        listener.outer.mTimerTask.cancel();
                    }
                    listener.outer.mHandler.sendEmptyMessage(3);
                    listener.outer.isShow = false;
                } else {
                    listener.outer.isShow = true;
                    listener.outer.VideoGone();
                }
    }

    // 不声明受检异常地重新抛出
    private static  <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
