/*
 * Click listener on the question header that opens the author's personal home page. The click is
 * routed through SingleClickAspect: onClick builds a join point from the static part prepared at
 * class load, wraps the real body in a closure and hands it to the advice, which runs the body
 * only when it proceeds.
 */
package cn.com.garrivo.success.ui.BBS;

import android.content.Intent;
import android.view.View;

import cn.com.garrivo.success.ui.PersonalHome.PersonalHomeActivity;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class QuestionDetailActivity$HeadViewHolder$ProfileClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final QuestionDetailActivity.HeadViewHolder holder;
    final QuestionDetailActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Factory is given the declaring class so the join point's signature names this listener.
        Factory factory = new Factory("QuestionDetailActivity.java", QuestionDetailActivity$HeadViewHolder$ProfileClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.com.garrivo.success.ui.BBS.QuestionDetailActivity$HeadViewHolder$ProfileClickListener", "android.view.View", "v", "", "void"), 1287);
    }

    QuestionDetailActivity$HeadViewHolder$ProfileClickListener(QuestionDetailActivity.HeadViewHolder holder, QuestionDetailActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    static final void onClick_aroundBody0(QuestionDetailActivity$HeadViewHolder$ProfileClickListener listener, View v, JoinPoint joinPoint) {
        // The uid is turned into a string before it goes under personal_uid, so the receiving
        // screen must read it as a String extra.
        listener.holder.activity.startActivity(new Intent(listener.holder.activity, PersonalHomeActivity.class).putExtra("personal_uid", listener.holder.activity.uid + ""));
    }

    @Override
    public void onClick(View v) {
        // Anything thrown by the advice or the body, checked or not, leaves onClick unwrapped
        // through rethrow.
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new QuestionDetailActivity$HeadViewHolder$ProfileClickListener$AjcClosure1(new Object[]{this, v, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
