/*
 * Sends the cancel button's clicks through SingleClickAspect's around advice. onClick packs
 * itself, the clicked view and a new join point into the closure class, and hands the linked
 * closure to aroundJoinPoint. If the advice proceeds, the closure calls onClick_aroundBody0, which
 * dismisses the owning dialog. The static part is built once at class load and shared by every
 * click.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button listener, gated by SingleClickAspect.
 */
class ReplyBbsPopWindows$CancelClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set once by the constructor, so every click acts on this same dialog.
     */
    final ReplyBbsPopWindows dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReplyBbsPopWindows.java", ReplyBbsPopWindows$CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows$CancelClickListener", "android.view.View", "v", "", "void"), 208);
    }

    static final void onClick_aroundBody0(ReplyBbsPopWindows$CancelClickListener _this, View view, JoinPoint joinPoint) {
        // Goes through the dialog's dismiss, which also hides the keyboard and empties the emoji
        // container.
        _this.dialog.dismiss();
    }

    ReplyBbsPopWindows$CancelClickListener(ReplyBbsPopWindows dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // State order is listener, view, join point, matching the indices read in
            // its AjcClosure1.run.
            ReplyBbsPopWindows$CancelClickListener$AjcClosure1 e = new ReplyBbsPopWindows$CancelClickListener$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)});
            // Whether the dismiss happens at all is decided inside aroundJoinPoint, not here.
            SingleClickAspect.aspectOf().aroundJoinPoint(e.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked, so the original throwable, even a checked one, is thrown
     * unchanged. The RuntimeException return type only lets callers write throw; the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
