/*
 * Dismisses the school-address popup when its close icon is clicked, but only through
 * SingleClickAspect's around advice. onClick wraps the click in a join point, packs the listener,
 * view and join point into a closure, and hands the closure to the aspect. The closure's run calls
 * handleClick, which calls dismiss on the owning window. The static join-point description is
 * built once, when the class is initialized, before any click can arrive.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SchoolAddressCloseClickListener implements View.OnClickListener {

    // Fields
    private static JoinPoint.StaticPart onClickStaticPart;

    // Outer fields
    final SchoolAddressPopWindows popWindows;

    static {
        // Must run before any onClick, because onClick reads onClickStaticPart for every join
        // point.
        SchoolAddressCloseClickListener.initStaticPart();
    }

    SchoolAddressCloseClickListener(SchoolAddressPopWindows Outer) {
        this.popWindows = Outer;
    }

    /**
     * Creates the static join point of onClick.
     */
    private static void initStaticPart() {
        Factory factory = new Factory(
            "SchoolAddressPopWindows.java",
            SchoolAddressCloseClickListener.class);
        onClickStaticPart = factory.makeSJP(
            "method-execution", factory.makeMethodSig(
                "1", "onClick", "cn.com.garrivo.success.view.PopWindows.SchoolAddressPopWindows$1", "android.view.View", "v", "",
                "void"),
            69);
    }

    /**
     * Reached only through the closure's run; dismiss also restores the activity window's full
     * opacity.
     */
    static final void handleClick(SchoolAddressCloseClickListener self, View v, JoinPoint joinPoint) {
        self.popWindows.dismiss();
    }

    public void onClick(View view) {
        try {
            JoinPoint j = Factory.makeJP(onClickStaticPart, this, this, view);

            // SingleClickAspect decides whether handleClick runs
            SingleClickAspect who = SingleClickAspect.aspectOf();
            Object[] state = new Object[] {this, view, j};

            who.aroundJoinPoint(new SchoolAddressCloseClickClosure(state)
                .linkClosureAndJoinPoint(69648));
        } catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
