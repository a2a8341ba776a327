/*
 * Reports a click on its view to the view holder's mOnItemDetaliListener, together with the
 * LiveCatalogue bound at construction. onClick builds a join point and a
 * LiveCateChildViewHolder$DetailClickListener$AjcClosure1 holding itself and the view, and gives
 * them to SingleClickAspect. When the aspect proceeds, the closure calls onClick_aroundBody0,
 * which does the forwarding.
 */
package cn.com.garrivo.success.ui.Living.adapter;

import android.view.View;

import cn.com.garrivo.success.bean.Living.LiveCatalogue;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LiveCateChildViewHolder$DetailClickListener implements View.OnClickListener {
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;
    final LiveCateChildViewHolder holder;
    /**
     * Bound once, so each listener always reports the same catalogue entry.
     */
    final LiveCatalogue catalogue;

    static {
        ajc$preClinit();
    }

    private static /* synthetic */ void ajc$preClinit() {
        Factory factory = new Factory("LiveCateChildViewHolder.java", LiveCateChildViewHolder$DetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.Living.adapter.LiveCateChildViewHolder$DetailClickListener", "android.view.View", "v", "", "void"), 92);
    }

    LiveCateChildViewHolder$DetailClickListener(LiveCateChildViewHolder liveCateChildViewHolder, LiveCatalogue liveCatalogue) {
        this.holder = liveCateChildViewHolder;
        this.catalogue = liveCatalogue;
    }

    static final void onClick_aroundBody0(LiveCateChildViewHolder$DetailClickListener listener, View view, JoinPoint joinPoint) {
        // The holder's listener is looked up at click time, not at construction; a null listener
        // makes this line throw.
        listener.holder.mOnItemDetaliListener.ondetaliClick(listener.catalogue);
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            // Slot order this, view, join point must match what the closure's run casts.
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new LiveCateChildViewHolder$DetailClickListener$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        // Throws the caught Throwable as is; the RuntimeException return type only lets onClick
        // write throw rethrow$(...).
        throw (T) throwable;
    }
}
