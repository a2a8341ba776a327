/*
 * Handles a click on a post row's more button by passing it through SingleClickAspect's around
 * advice, which gets a MoreClickClosure whose run calls performClick. The listener keeps the
 * adapter and the row position from bind time, and the click body reports that position to the
 * adapter's onMoreListener.
 */
package cn.com.garrivo.success.ui.User.Adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MoreClickListener implements View.OnClickListener {
    /**
     * Static part describing onClick's execution, built once in the static initializer before any
     * click, then combined with this listener and the clicked view on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final MyBbsAdapter adapter;
    final int position;

    MoreClickListener(MyBbsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // the click body runs through SingleClickAspect
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(new MoreClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performClick(MoreClickListener listener, View v, JoinPoint joinPoint) {
        // Requires setOnItemMoreClickListener to have been called on the adapter before the first
        // click.
        listener.adapter.onMoreListener.onMoreClick(listener.position);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MyBbsAdapter.java", MoreClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.User.Adapter.MyBbsAdapter$1", "android.view.View", "v", "", "void"), 197);
    }
}
