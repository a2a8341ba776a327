/*
 * Handles taps on the chat option of LivingLeaveDialog. onClick packs the listener, view and join
 * point into a ChatClickClosure and hands it to SingleClickAspect. When the closure runs,
 * handleClick reports jump code 2 to the dialog's OnStatusListener.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ChatClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance to build each click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final LivingLeaveDialog owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LivingLeaveDialog.java", ChatClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.LivingLeaveDialog$3",
                        "android.view.View", "v", "", "void"), 80);
    }

    ChatClickListener(LivingLeaveDialog owner) {
        this.owner = owner;
    }

    /**
     * Code 2 means chat, next to 1 for study and 3 for leave. owner.listener is called without a
     * null check, so setListener must have run first.
     */
    static final void handleClick(ChatClickListener clickListener, View v, JoinPoint point) {
        clickListener.owner.listener.onJump(2);
    }

    // Runs handleClick through SingleClickAspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index order must match ChatClickClosure.run: listener, view, then join point.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new ChatClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onClick cannot declare checked exceptions; the unchecked generic cast lets any Throwable
     * leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
