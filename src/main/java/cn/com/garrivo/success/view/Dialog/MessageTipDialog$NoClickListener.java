/*
 * Answers no on the message tip dialog: the click goes to SingleClickAspect as a closure carrying
 * the listener, the view and a join point built from a static part made when the class loads. When
 * the aspect runs the closure, onClick_aroundBody0 reports false to the dialog's submit listener,
 * if one is set, and then dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageTipDialog$NoClickListener implements View.OnClickListener {
    /**
     * Filled in by ajc$preClinit from the static block just below; the block must stay after this
     * declaration, since static initializers run in textual order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MessageTipDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageTipDialog.java", MessageTipDialog$NoClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.MessageTipDialog$NoClickListener", "android.view.View", "v", "", "void"), 45);
    }

    MessageTipDialog$NoClickListener(MessageTipDialog messageTipDialog) {
        this.dialog = messageTipDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new MessageTipDialog$NoClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns, so the throwable leaves unwrapped, checked or not; the throw
            // keyword only closes the branch.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MessageTipDialog$NoClickListener clickListener, View view, JoinPoint joinPoint) {
        // With no listener set the click still dismisses the dialog, only without reporting the
        // answer.
        if (clickListener.dialog.mOnItemSubmitListener != null) {
            clickListener.dialog.mOnItemSubmitListener.onSubmitClick(false);
        }
        clickListener.dialog.dismiss();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
