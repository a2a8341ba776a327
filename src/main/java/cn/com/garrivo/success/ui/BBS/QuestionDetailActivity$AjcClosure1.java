/*
 * AspectJ around-closure that runs the activity's view-click body when the advice proceeds,
 * unpacking the activity, clicked view and join point from its state.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailActivity$AjcClosure1 extends AroundClosure {
    public QuestionDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuestionDetailActivity.onViewClicked_aroundBody0((QuestionDetailActivity) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
