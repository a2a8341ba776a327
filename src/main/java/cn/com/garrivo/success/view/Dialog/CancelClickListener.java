/*
 * Handles taps on the cancel image of LivingLeaveDialog. onClick packs the listener, view and join
 * point into a CancelClickClosure and passes it to SingleClickAspect. When the closure runs,
 * handleClick dismisses the owning dialog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance to build each click's join
     * point.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final LivingLeaveDialog owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LivingLeaveDialog.java", CancelClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.LivingLeaveDialog$4",
                        "android.view.View", "v", "", "void"), 86);
    }

    CancelClickListener(LivingLeaveDialog owner) {
        this.owner = owner;
    }

    /**
     * Only reached through CancelClickClosure.run; point is not read here.
     */
    static final void handleClick(CancelClickListener clickListener, View v, JoinPoint point) {
        clickListener.owner.dismiss();
    }

    // Runs handleClick through SingleClickAspect
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The closure reads index 0 as the listener, 1 as the view and 2 as the join point, so
            // this order must match CancelClickClosure.run.
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new CancelClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * onClick cannot declare checked exceptions, so the unchecked generic cast lets any Throwable
     * from the aspect, checked ones included, leave unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
