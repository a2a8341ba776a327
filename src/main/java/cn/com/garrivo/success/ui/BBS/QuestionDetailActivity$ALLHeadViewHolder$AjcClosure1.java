/*
 * AspectJ around-closure that replays the all-replies header's click body once the advice
 * proceeds.
 */
package cn.com.garrivo.success.ui.BBS;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailActivity$ALLHeadViewHolder$AjcClosure1 extends AroundClosure {
    public QuestionDetailActivity$ALLHeadViewHolder$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the caller's packing order: holder first, join point second.
        QuestionDetailActivity.onViewClicked_aroundBody0((QuestionDetailActivity.ALLHeadViewHolder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
