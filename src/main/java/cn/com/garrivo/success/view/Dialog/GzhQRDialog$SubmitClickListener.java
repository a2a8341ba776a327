/*
 * Handles the QR dialog's submit button by dismissing the dialog, the same action as its close
 * listener. onClick does not dismiss itself: it makes a join point from the static part built at
 * class load, wraps it with the listener and view in a closure, and passes that to
 * SingleClickAspect, which decides whether the closure, and so the dismissal, runs.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GzhQRDialog$SubmitClickListener implements View.OnClickListener {
    /**
     * Assigned by ajc$preClinit in the static block; keep that block after this line so the
     * initial null is not applied last.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final /* synthetic */ GzhQRDialog dialog;

    GzhQRDialog$SubmitClickListener(GzhQRDialog gzhQRDialog) {
        this.dialog = gzhQRDialog;
    }

    // Routes the click through SingleClickAspect, which filters repeated clicks
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new GzhQRDialog$SubmitClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The throwable passes through untouched, checked ones included, because rethrow$
            // throws it itself and never returns a value.
            throw rethrow$(throwable);
        }
    }

    static final void onClick_aroundBody0(GzhQRDialog$SubmitClickListener listener, View view, JoinPoint joinPoint) {
        listener.dialog.dismiss();
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GzhQRDialog.java", GzhQRDialog$SubmitClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.GzhQRDialog$SubmitClickListener", "android.view.View", "v", "", "void"), 67);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
