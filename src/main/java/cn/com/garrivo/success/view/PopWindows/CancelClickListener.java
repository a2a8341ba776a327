/*
 * Handles the popup's cancel button. onClick builds a join point from a static part prepared when
 * the class loads. It packs the listener, view and join point into a CancelClickClosure and hands
 * that to SingleClickAspect, whose advice decides whether the closure's run reaches dismissPopup.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    final SelectStudyPopupWindow popup;

    CancelClickListener(final SelectStudyPopupWindow popup) {
        this.popup = popup;
    }

    // The click is routed through SingleClickAspect to suppress repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match CancelClickClosure.run, which casts state[0], state[1] and
            // state[2] to listener, View and JoinPoint.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dismissPopup(final CancelClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.popup.dismiss();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static initializers run in textual order, so this null assignment runs first and the static
     * block below then fills the field; moving the block above it would leave clickPoint null.
     */
    private static JoinPoint.StaticPart clickPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("SelectStudyPopupWindow.java", CancelClickListener.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "cn.com.garrivo.success.view.PopWindows.SelectStudyPopupWindow$1",
                        "android.view.View", "v", "", "void"), 77);
    }
}
