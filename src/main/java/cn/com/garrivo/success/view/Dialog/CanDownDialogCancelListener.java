/*
 * Handles the cancel button of a CanDownDialog. onClick builds a join point and hands a
 * CanDownDialogCancelListenerClosure to SingleClickAspect; when that closure runs, onClickBody
 * dismisses the dialog this listener was created with. The join-point part is built once at class
 * load and shared by all instances.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CanDownDialogCancelListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPointPart = null;
    /**
     * Set once by the constructor; the static onClickBody reaches the dialog only through this
     * field.
     */
    final CanDownDialog dialog;

    static {
        prepareJoinPoints();
    }

    // Join point describing the execution of onClick, handed to SingleClickAspect
    private static void prepareJoinPoints() {
        Factory factory = new Factory("CanDownDialog.java", CanDownDialogCancelListener.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.CanDownDialog$2",
                        "android.view.View", "v", "", "void"), 48);
    }

    CanDownDialogCancelListener(CanDownDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only dismisses, with no listener notified, unlike the submit path.
     */
    static final void onClickBody(CanDownDialogCancelListener listener, View v, JoinPoint point) {
        listener.dialog.dismiss();

    }

    @Override
    public void onClick(View v) {
        // Lets SingleClickAspect decide whether onClickBody runs
        try {
            JoinPoint point = Factory.makeJP(clickJoinPointPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            // Packs this listener, the view and the join point in the order the closure's run
            // casts them back.
            aspect.aroundJoinPoint(new CanDownDialogCancelListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
