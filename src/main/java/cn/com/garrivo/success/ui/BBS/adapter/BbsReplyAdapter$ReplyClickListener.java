/*
 * Handles a tap on a reply row's reply button. onClick sends the click through SingleClickAspect
 * by way of ReplyClickClosure. handleClick then reports the reply's author name, uid, rid and
 * floor to the adapter's onReplyListener with type 1.
 */
package cn.com.garrivo.success.ui.BBS.adapter;

import android.view.View;

import cn.com.garrivo.success.bean.bbs.ReplyInfo;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BbsReplyAdapter$ReplyClickListener implements View.OnClickListener {
    final BbsReplyAdapter adapter;
    final int position;
    /**
     * The ReplyInfo is captured when the row is bound, so a click reports the values the row was
     * bound with.
     */
    final ReplyInfo item;

    @Override
    public void onClick(View view) {
        // The click is passed to SingleClickAspect, which runs handleClick through ReplyClickClosure
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The state array holds listener, view and join point in that order, the order
            // ReplyClickClosure.run casts them back.
            aspect.aroundJoinPoint(new ReplyClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static JoinPoint.StaticPart clickStaticPart;

    static {
        initStaticPart();
    }

    BbsReplyAdapter$ReplyClickListener(BbsReplyAdapter adapter, int i, ReplyInfo item) {
        this.adapter = adapter;
        this.position = i;
        this.item = item;
    }

    static final void handleClick(BbsReplyAdapter$ReplyClickListener listener, View view, JoinPoint joinPoint) {
        // Type 1 with getRid as the reply id marks a reply to the top-level item; the nested list
        // in BbsReplyAdapter.convert sends type 2 with the nested item's id, while both pass this
        // item's floor_num.
        listener.adapter.onReplyListener.onReplyClick(view, listener.position, listener.item.getPname(), listener.item.getUid(), 1, listener.item.getRid(), listener.item.getFloor_num());
    }


    private static void initStaticPart() {
        Factory factory = new Factory("BbsReplyAdapter.java", BbsReplyAdapter$ReplyClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.adapter.BbsReplyAdapter$ReplyClickListener", "android.view.View", "v", "", "void"), 211);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
