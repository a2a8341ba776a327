package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Cancel button handler. It only closes the dialog and never calls the submit listener, so none
 * needs to be set.
 */
class CancelClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the single-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final TestSubmitDialog owner;

    static {
        // Sets clickJoinPoint at class load, before the first click can reach onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestSubmitDialog.java", CancelClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestSubmitDialog$2",
                        "android.view.View", "v", "", "void"), 48);
    }

    CancelClickListener(TestSubmitDialog owner) {
        this.owner = owner;
    }

    static final void onClickBody(CancelClickListener listener, View view, JoinPoint point) {
        listener.owner.dismiss();
    }

    // The click runs through the single-click aspect, which calls onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The order must match the casts in CancelClickClosure.run: listener, view, join
            // point.
            aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect or onClickBody throws is passed on as it is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
