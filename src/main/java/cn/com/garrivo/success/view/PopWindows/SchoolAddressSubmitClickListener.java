/*
 * Handles the submit button of the school-address popup by passing the popup's current index to
 * the caller's onsubmitListener and then closing the popup. onClick does not act directly. It
 * builds a join point, wraps itself, the view and that join point in a
 * SchoolAddressSubmitClickClosure, and passes the closure to SingleClickAspect's around advice,
 * which decides whether handleClick runs.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SchoolAddressSubmitClickListener
implements View.OnClickListener {

    // Fields
    private static JoinPoint.StaticPart onClickStaticPart;

    // Outer fields
    final SchoolAddressPopWindows popWindows;

    // Captured locals
    final SchoolAddressPopWindows.onsubmitListener listener;

    static {
        SchoolAddressSubmitClickListener.initStaticPart();
    }

    SchoolAddressSubmitClickListener(SchoolAddressPopWindows Outer, SchoolAddressPopWindows.onsubmitListener onsubmitListener) {
        this.popWindows = Outer;
        this.listener = onsubmitListener;
    }

    /**
     * Creates the static join point of onClick.
     */
    private static void initStaticPart() {
        Factory factory = new Factory(
            "SchoolAddressPopWindows.java",
            SchoolAddressSubmitClickListener.class);
        onClickStaticPart = factory.makeSJP(
            "method-execution", factory.makeMethodSig(
                "1", "onClick", "cn.com.garrivo.success.view.PopWindows.SchoolAddressPopWindows$2", "android.view.View", "v", "",
                "void"),
            77);
    }

    /**
     * Calls the listener before dismiss, so the callback sees index while the window is still
     * showing; a null listener throws a NullPointerException here.
     */
    static final void handleClick(SchoolAddressSubmitClickListener self, View view, JoinPoint joinPoint) {
        self.listener.onDownClick(self.popWindows.index);
        self.popWindows.dismiss();
    }

    public void onClick(View view) {
        try {
            JoinPoint j = Factory.makeJP(onClickStaticPart, this, this, view);

            // SingleClickAspect decides whether handleClick runs
            SingleClickAspect who = SingleClickAspect.aspectOf();
            // This order must match the casts in SchoolAddressSubmitClickClosure.run: listener,
            // view, join point.
            Object[] state = new Object[] {this, view, j};

            who.aroundJoinPoint(new SchoolAddressSubmitClickClosure(state)
                .linkClosureAndJoinPoint(69648));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included, which onClick cannot declare; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
