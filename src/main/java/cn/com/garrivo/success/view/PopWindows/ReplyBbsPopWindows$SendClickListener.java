/*
 * Sends the send button's clicks through SingleClickAspect's around advice, just as the other
 * listeners do. If the advice proceeds, the closure calls onClick_aroundBody0. That method reads
 * the editor text and the dialog's id, bbsId, replyType, uid and floorNum at that moment, then
 * passes them to the dialog's onSendListener.sendComment. Changes made to those dialog fields
 * before a click are therefore seen by that click.
 */
package cn.com.garrivo.success.view.PopWindows;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Send button listener, gated by SingleClickAspect.
 */
class ReplyBbsPopWindows$SendClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ReplyBbsPopWindows dialog;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ReplyBbsPopWindows.java", ReplyBbsPopWindows$SendClickListener.class);
        // onClick hands this static part to Factory.makeJP, so it must be built before the first
        // click, which the static initializer ensures.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.view.PopWindows.ReplyBbsPopWindows$SendClickListener", "android.view.View", "v", "", "void"), 201);
    }

    static final void onClick_aroundBody0(ReplyBbsPopWindows$SendClickListener _this, View view, JoinPoint joinPoint) {
        // onSendListener must be set before the first send. The editor is not cleared here;
        // clearEdit does that.
        _this.dialog.onSendListener.sendComment(_this.dialog.mReplyEdit.getText().toString(), _this.dialog.id, _this.dialog.bbsId, _this.dialog.replyType, _this.dialog.uid, _this.dialog.floorNum);
    }

    /**
     * The dialog is kept rather than its values, so each send reads the current field values.
     */
    ReplyBbsPopWindows$SendClickListener(ReplyBbsPopWindows dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // State order is listener, view, join point, matching the indices read in
            // its AjcClosure1.run.
            ReplyBbsPopWindows$SendClickListener$AjcClosure1 e = new ReplyBbsPopWindows$SendClickListener$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)});
            // Anything sendComment throws comes back out of aroundJoinPoint and is passed on by
            // rethrow$.
            SingleClickAspect.aspectOf().aroundJoinPoint(e.linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked, so the caught throwable is thrown as it is, checked or not, and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
