/*
 * AspectJ around-closure for the course-click listener: when the advice proceeds, run() unpacks
 * the listener, clicked view and join point from its state and calls the listener's static click
 * body.
 */
package cn.com.garrivo.success.ui.BBS;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionDetailActivity$HeadViewHolder$CourseClickListener$AjcClosure1 extends AroundClosure {
    public QuestionDetailActivity$HeadViewHolder$CourseClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        QuestionDetailActivity$HeadViewHolder$CourseClickListener.onClick_aroundBody0((QuestionDetailActivity$HeadViewHolder$CourseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
