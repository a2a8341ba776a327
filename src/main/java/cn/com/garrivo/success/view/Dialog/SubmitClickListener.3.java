package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Submit button handler. It tells the owner's listener, then closes the dialog.
 */
class SubmitClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the single-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    final TestSubmitDialog owner;

    static {
        // Sets clickJoinPoint at class load, before the first click can reach onClick.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TestSubmitDialog.java", SubmitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.TestSubmitDialog$1",
                        "android.view.View", "v", "", "void"), 41);
    }

    SubmitClickListener(TestSubmitDialog owner) {
        this.owner = owner;
    }

    /**
     * setOnSubmitClickListener must have been called with a non-null listener first, because it is
     * used here without a check.
     */
    static final void onClickBody(SubmitClickListener listener, View view, JoinPoint point) {
        listener.owner.mOnItemSubmitListener.onSubmitClick();
        // Dismissed only after the callback returns, so the callback runs while the dialog is
        // still showing.
        listener.owner.dismiss();
    }

    // The click runs through the single-click aspect, which calls onClickBody
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the casts in SubmitClickClosure.run: listener, view, join
            // point.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new SubmitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
