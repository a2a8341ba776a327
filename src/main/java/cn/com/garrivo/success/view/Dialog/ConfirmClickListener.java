/*
 * Handles clicks on the permission dialog's submit button. Each click is wrapped in an AspectJ
 * join point and handed to SingleClickAspect. The real body runs only when the aspect proceeds
 * through ConfirmClickListenerClosure, and that body dismisses the owning RefusePermissionDailog.
 */
package cn.com.garrivo.success.view.Dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  RefusePermissionDailog outer;

    static {
        // Runs once when the class loads, so ajc$tjp_0 is set before any onClick builds a join
        // point from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RefusePermissionDailog.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.Dialog.RefusePermissionDailog$1",
                "android.view.View", "v", "", "void"), 42);
    }

    ConfirmClickListener(RefusePermissionDailog dailog) {
        this.outer = dailog;
    }

    static final void onClick_aroundBody0(ConfirmClickListener listener, View v, JoinPoint joinPoint) {
        listener.outer.dismiss();
    }

    // Routes the click body through SingleClickAspect.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters because ConfirmClickListenerClosure.run casts index 0 to the
            // listener, index 1 to the view and index 2 to the join point.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ConfirmClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
