/*
 * Confirms the mock failure dialog, the counterpart of its cancel listener with true for false.
 * onClick builds a join point from the static part made at class load and hands a closure holding
 * the listener, view and join point to SingleClickAspect. When the aspect runs the closure,
 * onClick_aroundBody0 reports true to the dialog's submit listener and then dismisses the dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MockFailDialog$SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Set by ajc$preClinit from the static block below, which must come after this declaration so
     * the initial null does not win.
     */
    final MockFailDialog dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MockFailDialog.java", MockFailDialog$SubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.MockFailDialog$SubmitClickListener", "android.view.View", "v", "", "void"), 44);
    }

    MockFailDialog$SubmitClickListener(MockFailDialog mockFailDialog) {
        this.dialog = mockFailDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            aspect.aroundJoinPoint(new MockFailDialog$SubmitClickListener$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable passes out unchanged, checked ones included, since rethrow throws it
            // and never returns.
            throw rethrow(throwable);
        }
    }

    static final void onClick_aroundBody0(MockFailDialog$SubmitClickListener clickListener, View view, JoinPoint joinPoint) {
        // The listener is reached without a null check and hears true before the dialog is
        // dismissed.
        clickListener.dialog.mOnItemSubmitListener.onSubmitClick(true);
        clickListener.dialog.dismiss();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
