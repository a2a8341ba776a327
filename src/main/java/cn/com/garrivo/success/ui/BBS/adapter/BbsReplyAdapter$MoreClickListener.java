/*
 * Handles a tap on a reply row's "more" text. onClick hands the listener, the view and a join
 * point to SingleClickAspect through MoreClickClosure. The closure's run calls handleClick, which
 * reports the bound row position to the adapter's onMoreListener.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$MoreClickListener implements View.OnClickListener {
    final BbsReplyAdapter adapter;
    final int position;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through MoreClickClosure
        try {
            // A new JoinPoint is built per click from the static part shared by all instances,
            // with the view as its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The state array holds listener, view and join point in that order, which is the
            // order MoreClickClosure.run reads them back.
            aspect.aroundJoinPoint(new MoreClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$MoreClickListener(BbsReplyAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    static final void handleClick(BbsReplyAdapter$MoreClickListener listener, View view, JoinPoint joinPoint) {
        // Only the position is reported, so the receiver has to map it back to its own ReplyInfo.
        listener.adapter.onMoreListener.onMoreClick(listener.position);
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$MoreClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$MoreClickListener", "android.view.View", "v", "", "void"), 204);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
