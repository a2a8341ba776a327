/*
 * Handles the cancel text in the share popup. Each onClick wraps itself, the view and a fresh join
 * point into a ClickClosure and passes it to SingleClickAspect; the closure then calls
 * onClickBody, which dismisses the popup. The static join point part is built once, when the class
 * loads, and is shared by every instance.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareSchoolPopWindows$CancelClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, filled by the static initializer; each click
     * creates a per-call JoinPoint from it.
     */
    private static JoinPoint.StaticPart joinPoint;
    final ShareSchoolPopWindows popWindows;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ShareSchoolPopWindows.java", ShareSchoolPopWindows$CancelClickListener.class);
        // The signature fields (modifiers, name, declaring type, parameter type and name, return
        // type) describe the onClick method to the aspect.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ShareSchoolPopWindows$1", "android.view.View", "v", "", "void"), 88);
    }

    ShareSchoolPopWindows$CancelClickListener(ShareSchoolPopWindows popWindows) {
        this.popWindows = popWindows;
    }

    /**
     * Dismissing goes through the popup's overridden dismiss, so the Activity window's alpha
     * returns to 1.0.
     */
    static final void onClickBody(ShareSchoolPopWindows$CancelClickListener listener, View view, JoinPoint point) {
        listener.popWindows.dismiss();
    }

    // Routes the click through SingleClickAspect, which blocks repeated taps.
    @Override
    public void onClick(View view) {
        try {
            // Both this and target are the listener itself, and the view is the single argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // Whether the body runs is up to SingleClickAspect.aroundJoinPoint, which receives the
            // closure linked to this join point.
            aspect.aroundJoinPoint(new ShareSchoolPopWindows$CancelClickListener$ClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // through onClick unchanged, and the RuntimeException return type lets callers write
        // throw.
        throw (T) thrown;
    }
}
