/*
 * Turns a tap on a reply row's avatar into a call on the adapter's onWatchPersonLListener. onClick
 * wraps the listener, the tapped view and a fresh join point into a HeaderClickClosure for
 * SingleClickAspect. The closure calls handleClick, which reports the position captured when the
 * row was bound.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$HeaderClickListener implements View.OnClickListener {
    final BbsReplyAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through HeaderClickClosure
        try {
            // Each click gets a new JoinPoint built from the shared static part, with this
            // listener as both this and target and the view as the single argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new HeaderClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // rethrow lets any checked throwable from the aspect or the handler pass out of
            // onClick, which declares none.
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$HeaderClickListener(BbsReplyAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    static final void handleClick(BbsReplyAdapter$HeaderClickListener listener, View view, JoinPoint joinPoint) {
        // The listener field is read at click time, so a listener set after the row was bound is
        // still reached.
        listener.adapter.onWatchPersonLListener.onPlayClick(listener.position);
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$HeaderClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$HeaderClickListener", "android.view.View", "v", "", "void"), 96);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
