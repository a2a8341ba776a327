/*
 * AspectJ around-closure for the reply button: when the advice proceeds, run() unpacks the
 * listener, clicked view and join point from its state and calls the static reply body.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailActivity$ReplyClickListener$AjcClosure1 extends AroundClosure {
    public QuestionDetailActivity$ReplyClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuestionDetailActivity$ReplyClickListener.onClick_aroundBody0((QuestionDetailActivity$ReplyClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
