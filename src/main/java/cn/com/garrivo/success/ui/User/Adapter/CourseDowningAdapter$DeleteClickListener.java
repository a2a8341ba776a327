/*
 * Handles a tap on a download row's delete icon by reporting that row's position to the adapter's
 * delete listener. Each click goes through SingleClickAspect: onClick builds a join point and a
 * closure over the body, and the aspect runs onClick_aroundBody0 through that closure.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CourseDowningAdapter$DeleteClickListener implements View.OnClickListener {

    /**
     * Describes onClick for the aspect; filled once by ajc$preClinit in the static initializer,
     * before any click can happen.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final   int position;

    final   CourseDowningAdapter adapter;

    static {
        ajc$preClinit();
    }

    CourseDowningAdapter$DeleteClickListener(CourseDowningAdapter adapter, int position) {
        this.adapter=adapter;
        this.position=position;
    }

    static final void onClick_aroundBody0(CourseDowningAdapter$DeleteClickListener listener, View view, JoinPoint joinPoint) {
        // The adapter's listener is read at click time, so setOnItemDelClickListener has to be
        // called before a row can be deleted.
        listener.adapter.mOnItemDelListener.onDownClick(listener.position);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CourseDowningAdapter.java", CourseDowningAdapter$DeleteClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.CourseDowningAdapter$DeleteClickListener", "android.view.View", "view", "", "void"), 215);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters: the closure's run casts state[0], state[1] and state[2] to
            // listener, View and JoinPoint.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new CourseDowningAdapter$DeleteClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
