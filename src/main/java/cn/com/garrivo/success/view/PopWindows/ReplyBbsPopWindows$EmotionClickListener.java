/*
 * Handles a tap on a control of a ReplyBbsPopWindows by sending it through SingleClickAspect's
 * around advice instead of acting at once. The static part is made at class load. Each click wraps
 * listener, view and a fresh join point in AjcClosure1, and when the advice proceeds,
 * onClick_aroundBody0 calls the pop-up's toggleEmojicon.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReplyBbsPopWindows$EmotionClickListener implements View.OnClickListener {
    /**
     * The = null initializer runs before the static block below only because it comes first in the
     * text; moving the block above it would reset ajc$tjp_0 to null after preClinit set it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ReplyBbsPopWindows dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReplyBbsPopWindows.java", ReplyBbsPopWindows$EmotionClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows$EmotionClickListener", "android.view.View", "v", "", "void"), 192);
    }

    static final void onClick_aroundBody0(ReplyBbsPopWindows$EmotionClickListener _this, View view, JoinPoint joinPoint) {
        _this.dialog.toggleEmojicon();
    }

    ReplyBbsPopWindows$EmotionClickListener(ReplyBbsPopWindows dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // State order is listener, view, join point, matching the indices read in
            // its AjcClosure1.run.
            ReplyBbsPopWindows$EmotionClickListener$AjcClosure1 e = new ReplyBbsPopWindows$EmotionClickListener$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)});
            // The body runs only if the advice calls proceed on the join point it receives.
            SingleClickAspect.aspectOf().aroundJoinPoint(e.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Passes any throwable from the advice on unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
