/*
 * Handles the popup's submit button in the same way as the cancel listener. onClick routes the
 * click through SingleClickAspect with a SubmitClickClosure. When the advice proceeds, submit
 * reports the popup's current price, type and progress codes to the caller's onSubmitListener and
 * then closes the popup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubmitClickListener implements View.OnClickListener {

    final SelectStudyPopupWindow popup;
    /**
     * Caller-supplied callback with no null check: a null here throws NullPointerException in
     * submit before dismiss is reached.
     */
    final SelectStudyPopupWindow.onSubmitListener listener;

    SubmitClickListener(final SelectStudyPopupWindow popup, final SelectStudyPopupWindow.onSubmitListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    // The click is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match SubmitClickClosure.run, which casts the three entries by
            // position.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new SubmitClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void submit(final SubmitClickListener listener, View v, JoinPoint thisJoinPoint) {
        // Reads the fields at click time, so the callback sees the latest radio selections; it
        // runs before dismiss restores the window's opacity.
        listener.listener.onSubmitClick(listener.popup.price,
                listener.popup.type, listener.popup.progress);
        listener.popup.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static block comes after this null initializer in textual order, so clickPoint is set
     * before any onClick can run.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("SelectStudyPopupWindow.java", SubmitClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.view.PopWindows.SelectStudyPopupWindow$2",
                        "android.view.View", "v", "", "void"), 83);
    }
}
