/*
 * Routes taps on the loading screen's back image through SingleClickAspect instead of handling
 * them directly. Each click wraps the listener, the view and a new JoinPoint in a ClickClosure,
 * and the aspect may run it, which calls handleClick. The JoinPoint's static part is built once,
 * when the class loads.
 */
package cn.com.garrivo.success.ui.Lesson.fragment;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    final CourseLoadingFragment fragment;

    BackClickListener(CourseLoadingFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            // The click body runs through SingleClickAspect's around advice
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Order matters: ClickClosure.run casts index 0 to the listener, index 1 to the view
            // and index 2 to the JoinPoint.
            Object[] args = new Object[]{this, v, joinPoint};
            aspectOf.aroundJoinPoint((new ClickClosure(args)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void handleClick(BackClickListener backClickListener, View view, JoinPoint joinPoint){

    }

    /**
     * Throws the given Throwable unchanged; the unchecked generic cast lets a checked exception
     * leave onClick, which declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    private static JoinPoint.StaticPart onClickStaticPart;
    static {
        preClinit();
    }
    private static void preClinit() {
        // Runs once during static initialisation, so every onClick reuses this static part and
        // only builds its own JoinPoint.
        Factory factory = new Factory("CourseLoadingFragment.java", BackClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Lesson.fragment.CourseLoadingFragment$1", "android.view.View", "v", "", "void"), 42);
    }

}
