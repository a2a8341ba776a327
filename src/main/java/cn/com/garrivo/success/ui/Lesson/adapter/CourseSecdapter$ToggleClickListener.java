/*
 * Expands or collapses the expandable layout held by one list holder when clicked, once the click
 * has passed through SingleClickAspect. The adapter gives each listener its holder. onClick packs
 * itself, the view and a JoinPoint into a closure for aroundJoinPoint. The closure calls
 * onClick_aroundBody0, which toggles that holder's expandableLinearLayout.
 */
package cn.com.garrivo.success.ui.Lesson.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseSecdapter$ToggleClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CourseSecdapter outer;

    /**
     * Fixed at construction, so the listener toggles the layout of the holder it was built with,
     * whatever row that holder shows later.
     */
    final CourseSecdapter.VH holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseSecdapter.java", CourseSecdapter$ToggleClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.adapter.CourseSecdapter$ToggleClickListener", "android.view.View", "v", "", "void"), 115);
    }

    CourseSecdapter$ToggleClickListener(CourseSecdapter this_adapter, CourseSecdapter.VH vh) {
        this.outer = this_adapter;
        this.holder = vh;
    }

    static final void onClick_aroundBody0(CourseSecdapter$ToggleClickListener listener, View v, JoinPoint thisJoinPoint) {
        listener.holder.expandableLinearLayout.toggle();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match the closure's casts: this, then the view, then the JoinPoint.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new CourseSecdapter$ToggleClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked ones.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
